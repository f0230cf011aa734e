// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the platform's MediaDrm behind m_2;
// if__2 hands a MediaDrm event on to the listener.
package com.applovin.exoplayer2.d;

import android.media.MediaDrm;

public class o_2 implements m_2 {
    public static void if__2(o_2 drm, m_2.b_2 listener, MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        listener.a(drm, sessionId, event, extra, data);
    }
}
