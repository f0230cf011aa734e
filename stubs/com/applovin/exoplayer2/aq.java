// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a star rating rebuilt from a Bundle;
// nothing reads its values, so it keeps none.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aq implements g_2 {
    public static aq do__2(Bundle bundle) {
        return new aq();
    }
}
