package app.ads4;

/**
 * Queues the mediation adapters' initialization (AdTask) on the background executor. Kind 1
 * of the DispatchRunnable4 runnables; the DispatchRunnable4 class runs the other kinds.
 */
public final class AdapterInitDispatch implements Runnable {
    public final Object first;
    public final Object second;

    public AdapterInitDispatch(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
                AdapterInitializer source = (AdapterInitializer) this.first;
                Runnable runnable = (Runnable) this.second;
                Executors2.BACKGROUND.execute(new AdTask(source, runnable));
    }
}
