// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): orderings of int values where -1
// means unset: do__2 ascending with unset first, if__2 the reverse; c_3 a track selection override kept in a Bundle.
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

    /** Selects the given tracks of one track group: group index, track indices and track type under keys "0", "1", "2". */
    public static final class c_3 implements g_2 {
        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public c_3(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.type = type;
        }

        public static c_3 if__2(Bundle bundle) {
            int[] tracks = bundle.getIntArray("1");
            return new c_3(bundle.getInt("0", -1), tracks == null ? new int[0] : tracks, bundle.getInt("2", -1));
        }
    }
}
