package service;

/** The client of the telemetry logging service: its failures make the manager hold telemetry back for a while. */
public interface ServiceClient extends com.google.android.gms.common.api.fK.qH {
}
