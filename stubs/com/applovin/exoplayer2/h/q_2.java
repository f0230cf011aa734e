// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a media source's load listener (its
// default bodies are media2.MediaLoadEvents') and a_2, which hands one window's events to it.
package com.applovin.exoplayer2.h;

import media2.MediaLoadEvents;

public interface q_2 {
    default void onUpstreamDiscarded(int windowIndex, p_2.a_2 mediaPeriodId, m_2 mediaLoadData) {
        MediaLoadEvents.onUpstreamDiscarded(this, windowIndex, mediaPeriodId, mediaLoadData);
    }

    default void onLoadStarted(int windowIndex, p_2.a_2 mediaPeriodId, j_2 loadEventInfo, m_2 mediaLoadData) {
        MediaLoadEvents.onLoadStarted(this, windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    final class a_2 {
        public final int windowIndex;
        public final p_2.a_2 mediaPeriodId;

        public a_2(int windowIndex, p_2.a_2 mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public static void for_(a_2 dispatcher, q_2 listener, m_2 mediaLoadData) {
            listener.onUpstreamDiscarded(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData);
        }

        public static void do__2(a_2 dispatcher, q_2 listener, j_2 loadEventInfo, m_2 mediaLoadData) {
            listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
        }
    }
}
