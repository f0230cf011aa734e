// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): one container extractor; do__2
// makes the set of one that its factory hands out. Plain: it reads nothing.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.h_2;

public final class c_2 implements h_2 {
    public static h_2[] do__2() {
        return new h_2[]{new c_2()};
    }
}
