// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a playback error, kept in a Bundle
// under key "0" (its message).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class p_2 extends Exception implements g_2 {
    public p_2(String message) {
        super(message);
    }

    public static p_2 do__2(Bundle bundle) {
        return new p_2(bundle.getString("0"));
    }
}
