// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a subtitle decoder; do__2 takes an
// output buffer back into its pool of free buffers.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public static void do__2(c_2 decoder, k_2 buffer) {
        decoder.availableOutputBuffers.add(buffer);
    }
}
