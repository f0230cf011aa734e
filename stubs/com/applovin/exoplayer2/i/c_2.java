// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a subtitle decoder; do__2 takes an
// output buffer back (no pool is kept: nothing draws from it).
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void do__2(c_2 decoder, k_2 buffer) {
    }
}
