// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a binary-search seeker; d_2 turns a
// seek time (us) into the value the search looks for in the stream.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
