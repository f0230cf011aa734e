// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): its ID3 decoder, whose a_2 is the
// frame predicate (the app's own id3.TagDecoder.FramePredicate).
package com.applovin.exoplayer2.g.e;

import id3.TagDecoder;

public final class g_2 {
    private g_2() {
    }

    public interface a_2 extends TagDecoder.FramePredicate {
    }
}
