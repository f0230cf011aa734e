package app.ads4;

/**
 * What AdContext.getRequestTracker() hands the format loaders: each turns it on for a test-device
 * request (zzl.zzf) before building the request. The graph that implements AdContext supplies it.
 */
public interface RequestTracker {
    void setEnabled(boolean enabled);
}
