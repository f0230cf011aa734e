package app.ads4;

/**
 * Plain stand-in for the player engine's "audio renderer disabled" analytics event (not rebuilt):
 * PlayerEventTracker's event 1013 (AudioDisabledTask). It keeps the event time and the renderer's
 * decoder counters. No analytics listener of this build acts on the event, so applying it to a
 * listener does nothing.
 */
public final class AudioDisabledEvent implements Applicator {
    public final TrackSnapshot eventTime;
    public final DecoderCounters counters;

    public AudioDisabledEvent(TrackSnapshot eventTime, DecoderCounters counters) {
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override
    public final void accept(Object listener) {
    }
}
