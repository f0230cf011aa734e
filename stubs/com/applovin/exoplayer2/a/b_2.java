// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a playback analytics listener; a_2 is
// the moment an event is about (nothing reads its time). Plain: one call takes every event, with its name and value.
package com.applovin.exoplayer2.a;

public interface b_2 {
    default void onEvent(a_2 eventTime, String name, Object value) {
    }

    final class a_2 {
    }
}
