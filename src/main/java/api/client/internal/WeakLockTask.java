/*
 * Resolves the weak reference when run and does nothing if the hub is gone; otherwise it takes the
 * hub's lock, reads refreshPending under it, and calls refreshAll only when it is set, releasing
 * the lock in all cases.
 */
package api.client.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

/**
 * Runs a pending refresh on a ClientHub without keeping that manager reachable.
 */
public final class WeakLockTask implements Runnable {
    public final WeakReference<ClientHub> managerRef;

    public WeakLockTask(ClientHub manager) {
        this.managerRef = new WeakReference<ClientHub>(manager);
    }

    @Override
    public final void run() {
        ClientHub manager = this.managerRef.get();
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
            lock.unlock();
        }
    }
}
