package api.client.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

/**
 * Runs a pending refresh on a ConnectionManager without keeping that manager reachable.
 */
public final class WeakLockTask extends ServiceConnectionState {
    public final WeakReference<ConnectionManager> managerRef;

    public WeakLockTask(ConnectionManager manager) {
        this.managerRef = new WeakReference<ConnectionManager>(manager);
    }

    @Override
    public final void run() {
        ConnectionManager manager = this.managerRef.get();
        // Nothing happens once the manager has been collected.
        if (manager == null) {
            return;
        }
        Lock lock = manager.lock;
        lock.lock();
        try {
            if (manager.refreshPending) {
                manager.refreshAll();
            }
            return;
        }
        finally {
            // The lock is released even if refreshAll throws.
            lock.unlock();
        }
    }
}
