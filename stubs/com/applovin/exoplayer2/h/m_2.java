// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the data a load is for (nothing
// reads it).
package com.applovin.exoplayer2.h;

public final class m_2 {
}
