// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the ad playback state of a stream
// (the ad groups' times in microseconds, key "1") and a_3, one ad group (its time, key "0", and ad count, key "1").
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public final long[] adGroupTimesUs;

    public a_2(long[] adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }

    public static com.applovin.exoplayer2.h.a.a_2 do__2(Bundle bundle) {
        long[] times = bundle.getLongArray("1");
        return new com.applovin.exoplayer2.h.a.a_2(times == null ? new long[0] : times);
    }

    public static final class a_3 implements g_2 {
        public final long timeUs;
        public final int count;

        public a_3(long timeUs, int count) {
            this.timeUs = timeUs;
            this.count = count;
        }

        public static a_3 do__2(Bundle bundle) {
            return new a_3(bundle.getLong("0"), bundle.getInt("1", -1));
        }
    }
}
