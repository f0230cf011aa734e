// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): playback parameters (speed, pitch).
package com.applovin.exoplayer2;

public final class ac {
    public final float speed;
    public final float pitch;

    public ac(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
