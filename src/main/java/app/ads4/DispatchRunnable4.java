package app.ads4;

/**
 * kind picks the action: 0 waits on a lock, 1 queues an AdTask on the background executor,
 * anything else reports completion to an AggregateFuture.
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
            case 1:
                TaskSource source = (TaskSource) this.first;
                Runnable runnable = (Runnable) this.second;
                Executors2.BACKGROUND.execute(new AdTask(1, source, runnable));
                return;
            default:
                ((AggregateFuture) this.first).handleAllCompleted((ImmutableCollectionBase) this.second);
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
