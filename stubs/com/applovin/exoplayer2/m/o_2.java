// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a video's size (nothing reads it).
package com.applovin.exoplayer2.m;

public final class o_2 {
}
