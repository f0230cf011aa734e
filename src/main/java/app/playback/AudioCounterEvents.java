/*
 * Each of the four static methods takes a counters object and possibly one value, reads neither,
 * and returns at once.
 */
package app.playback;

import com.applovin.exoplayer2.b.h_2;

/**
 * Empty default bodies for the {@link h_2.c_2} callbacks.
 */
public final class AudioCounterEvents {
    public static void onDecoderError(h_2.c_2 decoderCounters, Exception error) {}

    public static void onDecoderReset(h_2.c_2 decoderCounters) {}

    /**
     * The skipped count is never checked, so zero or negative values are accepted silently.
     */
    public static void onSkippedBuffers(h_2.c_2 decoderCounters, long skipped) {}


    public static void onBytesTransferred(h_2.c_2 decoderCounters, long transferred) {}

}
