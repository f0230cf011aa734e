// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a video's colour info, rebuilt
// from a Bundle by do__2; nothing reads its values, so it keeps none.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class b_2 implements g_2 {
    public static b_2 do__2(Bundle bundle) {
        return new b_2();
    }
}
