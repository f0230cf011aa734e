// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a video's size in pixels.
package com.applovin.exoplayer2.m;

public final class o_2 {
    public final int width;
    public final int height;

    public o_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
