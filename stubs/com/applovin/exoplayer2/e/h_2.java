// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): one of its container extractors.
// The app's code only makes and hands them on; they are not run (the app plays through player.*).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
