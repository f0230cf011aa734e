package app.ads4;

/**
 * Where the GASS clients report how a service call ended: an event code, the milliseconds it took
 * and the error, if any (ServiceConnectionClient's reportResult). Nothing in the tree implements it:
 * its maker (AdSignalService's VersionInfo2.create) is part of the signal service engine.
 */
public interface VersionInfo2 {
    void record(int code, long elapsedMillis, Exception error);
}
