// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a track selection's listener (its
// default bodies are app.tracks.ListenerHelper's).
package com.applovin.exoplayer2.j;

import app.tracks.ListenerHelper;

public interface d_2 {
    default void onReleased() {
        ListenerHelper.onReleased(this);
    }
}
