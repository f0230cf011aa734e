// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the player; b_2 is its event
// listener, b() the call told when a seek has been processed; a_2 the set of commands it takes now (none is read).
package com.applovin.exoplayer2;

public interface an {
    final class a_2 {
    }

    interface b_2 {
        default void b() {
        }
    }
}
