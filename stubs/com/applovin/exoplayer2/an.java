// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the player; b_2 is its event
// listener, b() the call told when a seek has been processed; a_2 the set of commands it takes now (command ids).
package com.applovin.exoplayer2;

public interface an {
    final class a_2 {
        public final java.util.Set<Integer> commands;

        public a_2(java.util.Set<Integer> commands) {
            this.commands = commands;
        }
    }

    interface b_2 {
        default void b() {
        }
    }
}
