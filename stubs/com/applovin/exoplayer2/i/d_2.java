// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a second subtitle decoder; a() takes
// an output buffer back (no pool is kept: nothing draws from it).
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 buffer) {
    }
}
