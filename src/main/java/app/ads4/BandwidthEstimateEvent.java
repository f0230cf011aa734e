package app.ads4;

/**
 * Plain stand-in for the player engine's bandwidth estimate analytics event (not rebuilt):
 * PlayerEventTracker's event 1006, sent by ScheduledTask (whose site named it SessionEvent) for the
 * last queued media period. It keeps the event time, the sample's elapsed time, the bytes moved
 * and the bit rate estimate. No analytics listener of this build acts on the event, so applying it
 * to a listener does nothing.
 */
public final class BandwidthEstimateEvent implements Applicator {
    public final TrackSnapshot eventTime;
    public final int elapsedMs;
    public final long bytesTransferred;
    public final long bitrateEstimate;

    public BandwidthEstimateEvent(TrackSnapshot eventTime, int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override
    public final void accept(Object listener) {
    }
}
