// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): playback parameters (nothing reads their values).
package com.applovin.exoplayer2;

public final class ac {
}
