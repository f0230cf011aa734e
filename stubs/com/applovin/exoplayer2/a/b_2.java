// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a playback analytics listener; a_2 is
// the moment an event is about (the playback position then). Plain: one call takes every event, with its name and value.
package com.applovin.exoplayer2.a;

public interface b_2 {
    default void onEvent(a_2 eventTime, String name, Object value) {
    }

    final class a_2 {
        public final long realtimeMs;
        public final long positionMs;

        public a_2(long realtimeMs, long positionMs) {
            this.realtimeMs = realtimeMs;
            this.positionMs = positionMs;
        }
    }
}
