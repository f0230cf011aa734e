/*
 * Base runnable that runs a subclass's doWork while holding the connecting state's lock. It skips
 * the work when the thread was interrupted, and it hands any RuntimeException to the client's
 * handler as message 2 rather than letting it escape the worker thread.
 */
package api.client.internal;

import android.os.Message;

import androidx.annotation.WorkerThread;

public abstract class GuardedWorkTask implements Runnable {
    public final ConnectingState2 client;

    public GuardedWorkTask(ConnectingState2 client) {
        this.client = client;
    }

    @WorkerThread
    public abstract void doWork();

    @Override
    @WorkerThread
    public final void run() {
        ConnectingState2 state = this.client;
        state.lock.lock();

        work: {
            try {
                // Thread.interrupted also clears the interrupt flag; an interrupted run skips
                // doWork but still releases the lock in finally.
                if (Thread.interrupted()) {
                    break work;
                }

                this.doWork();
            } catch (RuntimeException e) {
                // Hand the failure over to the client's handler thread
                ApiClientImpl manager = this.client.manager;
                Message message = manager.handler.obtainMessage(2, e);
                manager.handler.sendMessage(message);
                return;
            } finally {
                this.client.lock.unlock();
            }

            return;
        }
    }
}
