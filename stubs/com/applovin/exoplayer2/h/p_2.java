// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a media source; a_2 names one period
// of it (nothing reads which).
package com.applovin.exoplayer2.h;

public interface p_2 {
    final class a_2 {
    }
}
