// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the ad playback state of a stream
// and a_3, one ad group, each rebuilt from a Bundle; nothing reads their values, so they keep none.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public static com.applovin.exoplayer2.h.a.a_2 do__2(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2();
    }

    public static final class a_3 implements g_2 {
        public static a_3 do__2(Bundle bundle) {
            return new a_3();
        }
    }
}
