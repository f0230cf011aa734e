package app.ads4;

/**
 * Plain stand-in (not rebuilt) for the player engine's media period queue (ExoPlayer's
 * MediaPeriodQueue): the engine's playing/reading/loading period holders are not rebuilt; it keeps
 * only the analytics collector its queue updates go to (ResponseMergeTask reads it).
 */
public final class MediaPeriodQueue {
    public final AdComponent tracker;

    public MediaPeriodQueue(AdComponent tracker) {
        this.tracker = tracker;
    }
}
