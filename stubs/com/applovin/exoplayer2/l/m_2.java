// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a set of int flags (event ids).
package com.applovin.exoplayer2.l;

import android.util.SparseBooleanArray;

public final class m_2 {
    public final SparseBooleanArray flags;

    public m_2(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
