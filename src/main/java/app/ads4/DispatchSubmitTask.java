package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * DispatchTask3's hand-off (RunnableTask2's default kind, split out): hands the task to the remote
 * listener that may delay the banner (AdRequestConfig.shouldDelay) and runs it here when that
 * listener does not take it or the call fails.
 */
public final class DispatchSubmitTask implements Runnable {
    public final DispatchTask3 first;
    public final Runnable second;

    public DispatchSubmitTask(DispatchTask3 dispatchTask3, Runnable runnable) {
        this.first = dispatchTask3;
        this.second = runnable;
    }

    @Override
    public final void run() {
        DispatchTask3 dispatchTask3 = this.first;
        Runnable runnable = this.second;
        try {
            // If the listener does not delay it or the remote call fails, the task runs here;
            // getAndSet(null) lets only one claimant take it, so it runs at most once.
            if (!dispatchTask3.adHolder.shouldDelay(ObjectWrapper.wrap(runnable))) {
                // second must be a OnceRunnable, or this cast fails.
                Runnable runnable2 = (Runnable) ((OnceRunnable) runnable).task.getAndSet(null);
                if (runnable2 != null) {
                    runnable2.run();
                }
            }
        } catch (RemoteException e) {
            Runnable runnable3 = (Runnable) ((OnceRunnable) runnable).task.getAndSet(null);
            if (runnable3 != null) {
                runnable3.run();
            }
        }
    }
}
