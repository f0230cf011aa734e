// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): audio attributes rebuilt from a
// Bundle; nothing reads their values, so it keeps none.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d_2 implements g_2 {
    public static d_2 do__2(Bundle bundle) {
        return new d_2();
    }
}
