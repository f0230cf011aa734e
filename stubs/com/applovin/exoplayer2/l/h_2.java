// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a consumer of one value.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
