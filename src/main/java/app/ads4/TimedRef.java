/*
 * Bundles an ad resource with an int code and a long timestamp, all fixed at construction.
 */
package app.ads4;

public final class TimedRef {
    public final AdResource info;
    public final int code;
    public final long timestamp;

    public TimedRef(AdResource info, int code, long timestamp) {
        this.info = info;
        this.code = code;
        this.timestamp = timestamp;
    }
}
