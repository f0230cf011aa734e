// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a track selection's listener (no
// call is made on it).
package com.applovin.exoplayer2.j;

public interface d_2 {
}
