// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the verdict on reusing a decoder for
// a new format.
package com.applovin.exoplayer2.c;

public final class h_2 {
    public final String decoderName;
    public final boolean reused;

    public h_2(String decoderName, boolean reused) {
        this.decoderName = decoderName;
        this.reused = reused;
    }
}
