// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a DRM session, held by whoever
// acquired it (a) until they release it (b).
package com.applovin.exoplayer2.d;

public interface f_2 {
    void a(g_2.a_2 eventDispatcher);

    void b(g_2.a_2 eventDispatcher);
}
