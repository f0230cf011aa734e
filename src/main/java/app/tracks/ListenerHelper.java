package app.tracks;

import com.applovin.exoplayer2.j.d_2;

/**
 * Empty default bodies for the {@link d_2} callbacks.
 */
public final class ListenerHelper {
    /**
     * Bodies are empty, so arguments are never read.
     */
    public static void onReleased(d_2 listener) {}

    public static void applyFlag(d_2 listener, boolean val) {}

    public static void onStarted(d_2 listener) {}
}
