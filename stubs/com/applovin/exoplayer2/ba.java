// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): media metadata rebuilt from a
// Bundle; nothing reads its values, so it keeps none.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba implements g_2 {
    public static ba do__2(Bundle bundle) {
        return new ba();
    }
}
