// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a track group (its formats' count,
// key "0", and id, key "1"), kept in a Bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad implements g_2 {
    public final int length;
    public final String id;

    public ad(int length, String id) {
        this.length = length;
        this.id = id;
    }

    public static ad do__2(Bundle bundle) {
        return new ad(bundle.getInt("0", 0), bundle.getString("1", ""));
    }
}
