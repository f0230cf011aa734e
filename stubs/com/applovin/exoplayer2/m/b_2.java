// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a video's colour info (colour
// space, range, transfer, HDR static info), rebuilt from a Bundle by do__2 (keys "0" to "3"; a missing int is -1).
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class b_2 implements g_2 {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public b_2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public static b_2 do__2(Bundle bundle) {
        return new b_2(bundle.getInt("0", -1), bundle.getInt("1", -1), bundle.getInt("2", -1), bundle.getByteArray("3"));
    }
}
