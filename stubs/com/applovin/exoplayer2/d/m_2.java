// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a platform DRM; b_2 hears its events.
package com.applovin.exoplayer2.d;

public interface m_2 {
    interface b_2 {
        void a(m_2 drm, byte[] sessionId, int event, int extra, byte[] data);
    }
}
