package app.ads4;

/**
 * kind picks the action: 0 waits on a lock, anything else reports completion to an
 * AggregateFuture. (Kind 1, which queued the adapter initialization, is AdapterInitDispatch: a
 * different class that shared this name.)
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Waits until the lock is released.
                synchronized (((SyncLock) this.first)) {
                }
                return;
            default:
                ((AggregateFuture) this.first).processCompleted((ImmutableCollectionBase) this.second);
                return;
        }
    }

    /**
     * Kind 0 keeps the lock in first; the sender is stored in second but run never reads it.
     */
    public DispatchRunnable4(PackageNameSender packageNameSender, SyncLock lock) {
        this.kind = 0;
        this.second = packageNameSender;
        this.first = lock;
    }
}
