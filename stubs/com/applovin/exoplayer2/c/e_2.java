// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a decoder's counters.
package com.applovin.exoplayer2.c;

public final class e_2 {
    public int decodedBufferCount;
    public int skippedBufferCount;
}
