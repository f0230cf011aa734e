// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a DRM session manager; a_2 is the
// reference a caller holds to a session, b the one that holds none.
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        a_2 b = new a_2() {
        };
    }
}
