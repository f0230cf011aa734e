// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): audio attributes (content type,
// flags, usage) kept in a Bundle under keys "0", "1", "2".
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d_2 implements g_2 {
    public final int contentType;
    public final int flags;
    public final int usage;

    public d_2(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    public static d_2 do__2(Bundle bundle) {
        return new d_2(bundle.getInt("0", 0), bundle.getInt("1", 0), bundle.getInt("2", 1));
    }
}
