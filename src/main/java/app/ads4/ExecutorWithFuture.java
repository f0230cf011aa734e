package app.ads4;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

// Executor whose submitted tasks return a future
public interface ExecutorWithFuture extends ExecutorService {
    /**
     * Returns a ListenableFuture so callers can attach callbacks, as DatabaseRunner does.
     */
    public ListenableFuture submitTask(Callable task);
}
