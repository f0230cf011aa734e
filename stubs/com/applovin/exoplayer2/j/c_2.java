// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): orderings of int values where -1
// means unset: do__2 ascending with unset first, if__2 the reverse; c_3 a track selection override rebuilt from a Bundle, keeping none of it.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class c_2 {
    public static int do__2(Integer first, Integer second) {
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        return second == -1 ? 1 : Integer.compare(first, second);
    }

    public static int if__2(Integer first, Integer second) {
        return do__2(second, first);
    }

    /** A track selection override rebuilt from a Bundle; nothing reads its values, so it keeps none. */
    public static final class c_3 implements g_2 {
        public static c_3 if__2(Bundle bundle) {
            return new c_3();
        }
    }
}
