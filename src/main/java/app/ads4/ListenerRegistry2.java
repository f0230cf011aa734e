/*
 * Base for content sources that report a transfer's lifecycle to registered DataTransferListeners.
 * dispose calls onInitializing, setData records the spec and calls onStart, notifyIndex reports
 * progress, and flush calls onEnd and clears the spec. Listeners are called in the order they were
 * registered.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class ListenerRegistry2 implements ContentSource {
    public final boolean isMainThread;
    public final ArrayList listeners;
    @Nullable
    public DataSpec currentData;
    /**
     * Kept equal to listeners.size() by addListener; the notification loops iterate up to it.
     */
    public int listenerCount;

    public final void flush() {
        DataSpec data = currentData;
        int i = Util.SDK_INT;
        for (int i2 = 0; i2 < listenerCount; i2++) {
            DataTransferListener listener = (DataTransferListener) listeners.get(i2);
            listener.onEnd(data, isMainThread);
        }
        // Cleared only after every listener has been called, so onEnd still receives the finished
        // spec.
        currentData = null;
    }

    @Override // app.ads4.ContentSource
    public final void addListener(DataTransferListener listener) {
        // Acts as a null check: a null listener throws NullPointerException before it reaches the
        // list.
        listener.getClass();
        // Duplicates are ignored, so each listener receives one callback per event.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        listenerCount++;
    }

    public final void notifyIndex(int index) {
        DataSpec data = currentData;
        int i = Util.SDK_INT;
        for (int i2 = 0; i2 < listenerCount; i2++) {
            DataTransferListener listener = (DataTransferListener) listeners.get(i2);
            listener.onProgress(data, isMainThread, index);
        }
    }

    public ListenerRegistry2(boolean isMainThread) {
        this.isMainThread = isMainThread;
        listeners = new ArrayList(1);
    }

    public final void dispose(DataSpec dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            ((DataTransferListener) listeners.get(i)).onInitializing();
        }
    }

    public final void setData(DataSpec data) {
        currentData = data;
        for (int i = 0; i < listenerCount; i++) {
            DataTransferListener listener = (DataTransferListener) listeners.get(i);
            listener.onStart(this, data, isMainThread);
        }
    }

    /**
     * No extra metadata is reported; an immutable empty map is returned.
     */
    @Override // app.ads4.ContentSource
    public Map getExtras() {
        return Collections.emptyMap();
    }
}
