// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): an ordering of formats, higher
// bitrate first.
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v_2;

public final class b_2 {
    public static int do__2(v_2 first, v_2 second) {
        return Integer.compare(second.bitrate, first.bitrate);
    }
}
