// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): its MP3 extractor; if__2 is the
// predicate of the ID3 frames it needs: comments ("COMM") and the MPEG location lookup table ("MLLT"), whose last
// id byte ID3v2.2 (three-letter ids) does not have.
package com.applovin.exoplayer2.e.f;

public final class d_2 {
    private d_2() {
    }

    public static boolean if__2(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
