/*
 * Runs the Runnable held in a shared AtomicReference at most once.
 */
package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceRunnable implements Runnable {
    public final AtomicReference task;

    public OnceRunnable(AtomicReference atomicReference) {
        this.task = atomicReference;
    }

    @Override
    public final void run() {
        // getAndSet clears the slot atomically, so later or concurrent calls see null and skip.
        Runnable runnable = (Runnable) task.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
