// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the data a load is for (its track
// type and media times).
package com.applovin.exoplayer2.h;

public final class m_2 {
    public final int trackType;
    public final long startTimeMs;
    public final long endTimeMs;

    public m_2(int trackType, long startTimeMs, long endTimeMs) {
        this.trackType = trackType;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
