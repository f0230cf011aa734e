package api.client.internal;

/** A request (message 14) to check one API's availability on the manager's thread. */
public final class ApiAvailabilityRequest {
}
