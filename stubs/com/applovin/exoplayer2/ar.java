// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a renderer that plays at a speed.
package com.applovin.exoplayer2;

public interface ar {
}
