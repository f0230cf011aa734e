// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a track group rebuilt from a
// Bundle; nothing reads its values, so it keeps none.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad implements g_2 {
    public static ad do__2(Bundle bundle) {
        return new ad();
    }
}
