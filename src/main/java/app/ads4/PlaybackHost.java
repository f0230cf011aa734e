package app.ads4;

/** The player as its analytics listeners and event tracker read it: timeline, window, ad and positions (ms). */
public interface PlaybackHost {
    ContextHolder3 getCurrentTimeline();

    int getCurrentWindowIndex();

    /** The ad group playing, or -1 when no ad plays. */
    int getCurrentAdGroupIndex();

    /** The ad's index in its group, or -1 when no ad plays. */
    int getCurrentAdIndexInAdGroup();

    long getCurrentPosition();

    /** While an ad plays: the content position it returns to; else the current position. */
    long getContentPosition();

    long getContentBufferedPosition();
}
