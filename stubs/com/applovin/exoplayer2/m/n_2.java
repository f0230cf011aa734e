// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a video renderer's event listener
// and a_2, which hands events to one.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public interface n_2 {
    default void onVideoSizeChanged(o_2 videoSize) {
    }

    default void onDecoderEnabled(e_2 counters) {
    }

    default void onDecoderReleased(String decoderName) {
    }

    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void goto_(a_2 dispatcher, o_2 videoSize) {
            dispatcher.listener.onVideoSizeChanged(videoSize);
        }

        public static void try_(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onDecoderEnabled(counters);
        }

        public static void case_(a_2 dispatcher, String decoderName) {
            dispatcher.listener.onDecoderReleased(decoderName);
        }
    }
}
