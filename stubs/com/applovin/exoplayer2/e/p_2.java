// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a FLAC stream's metadata; a() is the
// sample at a time (us), within the stream's samples.
package com.applovin.exoplayer2.e;

public final class p_2 {
    public final int sampleRate;
    public final long totalSamples;

    public p_2(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    public long a(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0, totalSamples > 0 ? Math.min(sample, totalSamples - 1) : sample);
    }
}
