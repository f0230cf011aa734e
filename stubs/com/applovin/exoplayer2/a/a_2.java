// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): the analytics collector. Each static
// call tells one listener of one event at an event time; o() releases the collector, which holds nothing.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

public final class a_2 {
    public static void o(a_2 collector) {
    }

    public static void v(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.onEvent(null, "events", flags);
    }

    public static void goto_(b_2.a_2 t, b_2 l) { l.onEvent(t, "goto", null); }
    public static void abstract_(b_2.a_2 t, b_2 l) { l.onEvent(t, "abstract", null); }
    public static void implements_(b_2.a_2 t, b_2 l) { l.onEvent(t, "implements", null); }
    public static void catch_(b_2.a_2 t, b_2 l) { l.onEvent(t, "catch", null); }
    public static void class_(b_2.a_2 t, b_2 l) { l.onEvent(t, "class", null); }
    public static void for_(b_2.a_2 t, b_2 l) { l.onEvent(t, "for", null); }
    public static void p(b_2.a_2 t, b_2 l) { l.onEvent(t, "p", null); }
    public static void synchronized_(b_2.a_2 t, e_2 counters, b_2 l) { l.onEvent(t, "synchronized", counters); }
    public static void package_(b_2.a_2 t, e_2 counters, b_2 l) { l.onEvent(t, "package", counters); }
    public static void final_(b_2.a_2 t, e_2 counters, b_2 l) { l.onEvent(t, "final", counters); }
    public static void while_(b_2.a_2 t, o_2 size, b_2 l) { l.onEvent(t, "while", size); }
    public static void throw_(b_2.a_2 t, an.a_2 commands, b_2 l) { l.onEvent(t, "throw", commands); }
    public static void strictfp_(b_2.a_2 t, Exception error, b_2 l) { l.onEvent(t, "strictfp", error); }
    public static void do__2(b_2.a_2 t, String text, b_2 l) { l.onEvent(t, "do", text); }
    public static void i(b_2.a_2 t, ac parameters, b_2 l) { l.onEvent(t, "i", parameters); }
    public static void const_(b_2.a_2 t, j_2 load, m_2 data, b_2 l) { l.onEvent(t, "const", new Object[]{load, data}); }
    public static void else_(b_2.a_2 t, v_2 format, h_2 reuse, b_2 l) { l.onEvent(t, "else", new Object[]{format, reuse}); }
}
