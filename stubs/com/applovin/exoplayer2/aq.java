// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a star rating (the most stars, key
// "1", and the stars given, key "2"; -1 when unset), kept in a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aq implements g_2 {
    public final int maxStars;
    public final float stars;

    public aq(int maxStars, float stars) {
        this.maxStars = maxStars;
        this.stars = stars;
    }

    public static aq do__2(Bundle bundle) {
        return new aq(bundle.getInt("1", 5), bundle.getFloat("2", -1.0F));
    }
}
