/*
 * Executor that forwards each command to a delegate. When the delegate rejects a command, it fails
 * the errorHandler future with that exception instead of throwing to the caller.
 */
package app.ads4;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlingExecutor implements Executor {
    public final Executor delegate;
    public final TaskFuture errorHandler;

    public RejectionHandlingExecutor(Executor delegate, TaskFuture errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            // The rejected command does not run. Only RejectedExecutionException is caught, so any
            // other exception still reaches the caller.
            errorHandler.setException(e);
        }
    }
}
