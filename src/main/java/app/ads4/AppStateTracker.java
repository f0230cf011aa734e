package app.ads4;

import java.util.ArrayList;

/**
 * Whether the app is in the foreground (reached through zzt.zzb()), and the listeners told when
 * it goes to the background or comes back (BackgroundTask runs the background check).
 */
public final class AppStateTracker {
    public final Object lock = new Object();
    public final ArrayList<BooleanCallback2> listeners = new ArrayList<>();
    public boolean inForeground = true;
    public boolean isPaused = false;

    public void addListener(BooleanCallback2 listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }
}
