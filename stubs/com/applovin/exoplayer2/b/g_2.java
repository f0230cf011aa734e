// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): an audio renderer's event listener
// (its default bodies are app.playback.PlaybackEventHelper's) and a_2, which hands events to one.
package com.applovin.exoplayer2.b;

import android.os.Handler;

import app.playback.PlaybackEventHelper;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public interface g_2 {
    default void onInputFormatChanged(v_2 format, h_2 decoderReuseEvaluation) {
        PlaybackEventHelper.onInputFormatChanged(this, format, decoderReuseEvaluation);
    }

    default void onMediaLoad(e_2 mediaLoad) {
        PlaybackEventHelper.onMediaLoad(this, mediaLoad);
    }

    default void onSkipSilence(boolean enabled) {
        PlaybackEventHelper.onSkipSilence(this, enabled);
    }

    final class a_2 {
        public final Handler handler;
        public final g_2 listener;

        public a_2(Handler handler, g_2 listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public static void case_(a_2 dispatcher, v_2 format, h_2 evaluation) {
            dispatcher.listener.onInputFormatChanged(format, evaluation);
        }

        public static void do__2(a_2 dispatcher, boolean skipSilence) {
            dispatcher.listener.onSkipSilence(skipSilence);
        }

        public static void goto_(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onMediaLoad(counters);
        }
    }
}
