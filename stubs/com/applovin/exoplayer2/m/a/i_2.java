// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry; a renderer is not rebuilt): a
// spherical (360) video view; do__2 releases it, which holds nothing.
package com.applovin.exoplayer2.m.a;

public final class i_2 {
    public static void do__2(i_2 view) {
    }
}
