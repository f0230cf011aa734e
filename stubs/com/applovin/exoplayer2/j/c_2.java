// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): orderings of int values where -1
// means unset: do__2 ascending with unset first, if__2 the reverse.
package com.applovin.exoplayer2.j;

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
}
