package app.ads4;

/**
 * Plain stand-in for the player engine's audio error analytics events (not rebuilt):
 * PlayerEventTracker's events 1014 (audio sink error, DispatchRunnable3 kind 2, which named the
 * merged MultiTaskHandler kind 4) and 1029 (TaskRunnable kind 1, which named VolleyCache). It keeps
 * the
 * event time and the error. No analytics listener of this build acts on the event, so applying it
 * to a listener does nothing.
 */
public final class AudioErrorEvent implements Applicator {
    public final TrackSnapshot eventTime;
    public final Exception error;

    public AudioErrorEvent(TrackSnapshot eventTime, Exception error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void accept(Object listener) {
    }
}
