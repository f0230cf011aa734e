// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): an audio sink; c_2 hears its events.
package com.applovin.exoplayer2.b;

public interface h_2 {
    interface c_2 {
    }
}
