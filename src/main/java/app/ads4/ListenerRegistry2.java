package app.ads4;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class ListenerRegistry2 implements ContentSource {
    public final boolean isMainThread;
    public final ArrayList listeners;
    @Nullable
    public up1 currentData;
    public int listenerCount;

    public final void flush() {
        up1 data = currentData;
        int i = kf1.do__2;
        for (int i2 = 0; i2 < listenerCount; i2++) {
            DataListener listener = (DataListener) listeners.get(i2);
            listener.onEnd(data, isMainThread);
        }
        currentData = null;
    }

    @Override // app.ads4.ContentSource
    public final void addListener(DataListener listener) {
        listener.getClass();
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        listenerCount++;
    }

    public final void notifyIndex(int index) {
        up1 data = currentData;
        int i = kf1.do__2;
        for (int i2 = 0; i2 < listenerCount; i2++) {
            DataListener listener = (DataListener) listeners.get(i2);
            listener.onProgress(data, isMainThread, index);
        }
    }

    public ListenerRegistry2(boolean isMainThread) {
        this.isMainThread = isMainThread;
        listeners = new ArrayList(1);
    }

    public final void dispose(up1 dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            ((DataListener) listeners.get(i)).onInitializing();
        }
    }

    public final void setData(up1 data) {
        currentData = data;
        for (int i = 0; i < listenerCount; i++) {
            DataListener listener = (DataListener) listeners.get(i);
            listener.onStart(this, data, isMainThread);
        }
    }

    @Override // app.ads4.ContentSource
    public Map getExtras() {
        return Collections.emptyMap();
    }
}
