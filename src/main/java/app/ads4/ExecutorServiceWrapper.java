/*
 * Adapts a plain ExecutorService to Guava's listening executor. Execution, shutdown and
 * termination calls pass straight to the wrapped executor, and the abstract base supplies
 * listenable submit methods on top of execute.
 */
package app.ads4;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends AbstractListeningExecutorService {
    public final ExecutorService executor;

    /**
     * getClass throws NullPointerException on a null executor, so a wrapper never holds null.
     */
    public ExecutorServiceWrapper(ExecutorService executorService) {
        executorService.getClass();
        this.executor = executorService;
    }

    @Override
    public final String toString() {
        // Shows the base description followed by the wrapped executor in brackets.
        return util.Strings.concat(super.toString(), "[", String.valueOf(this.executor), "]");
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    /**
     * Returns the tasks that the wrapped executor never started.
     */
    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }
}
