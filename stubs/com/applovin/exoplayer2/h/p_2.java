// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a media source; a_2 names one period
// of it (its index in the timeline).
package com.applovin.exoplayer2.h;

public interface p_2 {
    final class a_2 {
        public final int periodIndex;

        public a_2(int periodIndex) {
            this.periodIndex = periodIndex;
        }
    }
}
