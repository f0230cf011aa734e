/*
 * Static callbacks that each take a listener plus event data and return without touching either,
 * since every body is empty; calling them has no effect and needs no setup or call order.
 */
package ads;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

public final class AnalyticsEventStubs {
    public static void onErrorOccurred(final n_2 listener, final Exception error) {
    }

    @Deprecated
    public static void onDeprecatedEvent(final n_2 listener, final v_2 format) {
    }

    public static void onLoadCompleted(final n_2 listener, final e_2 counters) {
    }

    public static void onBytesRead(final n_2 listener, final int count, final long elapsedMs) {
    }

    public static void onMetadataAvailable(final n_2 listener, final Object output, final long renderTimeMs) {
    }

    public static void onDecoderInitialized(final n_2 listener, final e_2 counters) {
    }

    public static void onDecoderName(final n_2 listener, final String decoderName) {
    }

    public static void onDroppedFrames(final n_2 listener, final long offsetUs, final int frameCount) {
    }

    public static void onVideoSizeChanged(final n_2 listener, final o_2 videoSize) {
    }

    public static void onAudioUnderrun(final n_2 listener, final String decoderName, final long startMs, final long durationMs) {
    }

    /**
     * The evaluation argument may be null; nothing reads it, so null is as good as any value.
     */
    public static void onLoadStarted(final n_2 listener, final v_2 format, @Nullable final h_2 evaluation) {
    }
}
