package service;

/** The failure of a request to a remote service that could not be bound. */
public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException() {
        super("Failed to bind to the service.");
    }
}
