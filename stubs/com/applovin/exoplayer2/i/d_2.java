// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a second subtitle decoder; a() takes
// an output buffer back into its pool of free buffers.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public void a(k_2 buffer) {
        availableOutputBuffers.add(buffer);
    }
}
