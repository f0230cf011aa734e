// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): what one load read (nothing reads it).
package com.applovin.exoplayer2.h;

public final class j_2 {
}
