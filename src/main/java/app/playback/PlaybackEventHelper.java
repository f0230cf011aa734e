/*
 * Supplies static no-op bodies for eleven g_2 listener callbacks. None of them reads its
 * arguments, keeps state or returns a value, so a caller can route any of these events here to
 * ignore it.
 */
package app.playback;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

/**
 * Empty default bodies for the {@link g_2} callbacks.
 */
public final class PlaybackEventHelper {
    public static void onMediaSourceEvent(g_2 listener, e_2 eventData) {}

    /**
     * A null reuse evaluation is accepted, since the body never touches it.
     */
    public static void onInputFormatChanged(g_2 listener, v_2 format, @Nullable h_2 decoderReuseEvaluation) {}

    public static void onAudioSinkError(g_2 listener, Exception error) {}

    public static void onRendererError(g_2 listener, Exception error) {}

    public static void onAudioDecoderInitialized(g_2 listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    /**
     * Marked deprecated; the three-argument onInputFormatChanged also carries a nullable reuse
     * evaluation.
     */
    @Deprecated
    public static void onFormatChanged(g_2 listener, v_2 format) {}

    /**
     * The count, size and elapsed time are ignored, so no unit or range is enforced here.
     */
    public static void onBufferUpdate(g_2 listener, int bufferUpdate, long bufferSize, long elapsedMs) {}

    public static void onDecoderInitialized(g_2 listener, String decoderName) {}

    public static void onMediaLoad(g_2 listener, e_2 mediaLoad) {}

    public static void onUnderrun(g_2 listener, long bufferSize) {}

    public static void onSkipSilence(g_2 listener, boolean z) {}

}
