// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the verdict on reusing a decoder for
// a new format (nothing reads it).
package com.applovin.exoplayer2.c;

public final class h_2 {
}
