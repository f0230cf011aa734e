// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a set of listeners; a_2 is one event,
// run on each listener of the set; b_2 is told, per listener, the flags of the events that ran since the last time.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
