package app.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement worker: one thread that runs the controller's tasks in order. A task that
 * throws is logged by CrashHandler, and a new worker thread takes the queue on.
 */
public final class TaskExecutor extends ManagedComponent {
    public volatile Thread workerThread;
    public final ExecutorService worker;

    public TaskExecutor(MeasurementController controller) {
        super(controller);
        this.worker = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, "Measurement Worker");
            thread.setDaemon(true);
            thread.setUncaughtExceptionHandler(new CrashHandler(this, "Thread death: Uncaught exception on worker thread"));
            this.workerThread = thread;
            return thread;
        });
    }

    @Override
    public final boolean performInitialize() {
        return false;
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    public final void checkOnWorkerThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Queues the task on the worker. */
    public final void execute(Runnable task) {
        requireInitialized();
        this.worker.execute(task);
    }

    /** Queues the callable on the worker; the returned task answers its result once it has run. */
    public final java.util.concurrent.FutureTask submit(java.util.concurrent.Callable callable) {
        java.util.concurrent.FutureTask task = new java.util.concurrent.FutureTask(callable);
        execute(task);
        return task;
    }

    /** Queues the task on the worker; used from the main thread. */
    public final void post(Runnable task) {
        execute(task);
    }

    /** Waits until the tasks queued before this call have run; on the worker itself there is nothing to wait for. */
    public final void drain() {
        if (isWorkerThread() || !this.initialized) {
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        execute(done::countDown);
        try {
            done.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs the task on the worker and waits up to timeoutMillis for it to fill the reference;
     * the reference stays as it is when the wait runs out.
     */
    public final void runAndWait(AtomicReference reference, long timeoutMillis, String name, Runnable task) {
        synchronized (reference) {
            execute(task);
            try {
                reference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                this.controller.getLogger().warnLogger.log("Interrupted waiting for ".concat(name));
                Thread.currentThread().interrupt();
            }
        }
        if (reference.get() == null) {
            this.controller.getLogger().warnLogger.log("Timed out waiting for ".concat(name));
        }
    }
}
