// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): media metadata (a title), kept in a
// Bundle under key "0".
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba implements g_2 {
    public final CharSequence title;

    public ba(CharSequence title) {
        this.title = title;
    }

    public static ba do__2(Bundle bundle) {
        return new ba(bundle.getCharSequence("0"));
    }
}
