// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a decoder's output buffer; a_2 is
// its owner, which takes the buffer back once it has been used.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
