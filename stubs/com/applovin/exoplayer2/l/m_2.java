// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a set of int flags (event ids; none
// is read).
package com.applovin.exoplayer2.l;

public final class m_2 {
}
