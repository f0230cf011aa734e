// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a DRM session's event listener (its
// default bodies are app.media.DrmEventListeners') and a_2, which hands one window's events to its
// listeners.
package com.applovin.exoplayer2.d;

import app.media.DrmEventListeners;

import com.applovin.exoplayer2.h.p_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface g_2 {
    default void onLoadStarted(int windowIndex, p_2.a_2 mediaPeriodId) {
        DrmEventListeners.onLoadStarted(this, windowIndex, mediaPeriodId);
    }

    default void onLoadCompleted(int windowIndex, p_2.a_2 mediaPeriodId) {
        DrmEventListeners.onLoadCompleted(this, windowIndex, mediaPeriodId);
    }

    default void onFormatChanged(int windowIndex, p_2.a_2 mediaPeriodId, int state) {
        DrmEventListeners.onFormatChanged(this, windowIndex, mediaPeriodId, state);
    }

    default void onLoadReleased(int windowIndex, p_2.a_2 mediaPeriodId) {
        DrmEventListeners.onLoadReleased(this, windowIndex, mediaPeriodId);
    }

    final class a_2 {
        public final int windowIndex;
        public final p_2.a_2 mediaPeriodId;
        public final List<g_2> listeners = new CopyOnWriteArrayList<>();

        public a_2(int windowIndex, p_2.a_2 mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public static void try_(a_2 dispatcher, g_2 listener) {
            listener.onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        }

        public static void case_(a_2 dispatcher, g_2 listener) {
            listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        }

        public static void if__2(a_2 dispatcher, g_2 listener, int state) {
            listener.onFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, state);
        }

        /** A session was acquired. */
        public void a() {
            for (g_2 listener : listeners) {
                listener.onLoadStarted(windowIndex, mediaPeriodId);
            }
        }

        /** A session was released. */
        public void b() {
            for (g_2 listener : listeners) {
                listener.onLoadReleased(windowIndex, mediaPeriodId);
            }
        }
    }
}
