/*
 * Runnable that defers one synchronize call on owner, passing the time and flag captured at
 * construction, so it can be posted and run later.
 */
package app.ads4;

public final class SyncTask implements Runnable {
    public final ListenerKey owner;
    public final boolean flag;
    public final long time;

    public SyncTask(ListenerKey owner, boolean flag, long time) {
        this.owner = owner;
        this.flag = flag;
        this.time = time;
    }

    @Override
    public final void run() {
        this.owner.synchronize(this.time, this.flag);
    }
}
