package app.ads4;

import util.Clock;

/**
 * One ad session of a {@link SessionTracker}: MultiTaskSupplier builds it with the next session id
 * of the tracker's {@link SessionStorage} for an ad unit, and the tracker keeps it as a listener.
 * (ExoPlayer's timeline is {@link ContextHolder3}.)
 */
public final class Timeline {
    public final Clock clock;
    public final SessionTracker tracker;
    public final String sessionId;
    public final String adUnitId;

    public Timeline(Clock clock, SessionTracker tracker, String sessionId, String adUnitId) {
        this.clock = clock;
        this.tracker = tracker;
        this.sessionId = sessionId;
        this.adUnitId = adUnitId;
    }
}
