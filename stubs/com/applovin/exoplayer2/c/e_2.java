// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a decoder's counters (none is read).
package com.applovin.exoplayer2.c;

public final class e_2 {
}
