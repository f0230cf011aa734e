package app.ads4;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractTransformFuture: runs as the input future's listener. Once the input is done, its
 * value goes through transform and the outcome to accept (a value to set, or a future to follow).
 * A failed or cancelled input fails or cancels this future the same way.
 */
public abstract class AbstractChainedFuture extends TaskFuture implements Runnable {
    @CheckForNull
    public ListenableFuture inputFuture;
    @CheckForNull
    public Object function;

    public AbstractChainedFuture(ListenableFuture inputFuture, Object function) {
        inputFuture.getClass();
        function.getClass();
        this.inputFuture = inputFuture;
        this.function = function;
    }

    public abstract Object transform(Object function, Object input) throws Exception;

    public abstract void accept(Object result);

    @Override
    public final void run() {
        ListenableFuture input = inputFuture;
        Object fn = function;
        if (isCancelled() | input == null | fn == null) {
            return;
        }
        inputFuture = null;
        if (input.isCancelled()) {
            setFuture(input);
            return;
        }
        Object value;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        Object result;
        try {
            result = transform(fn, value);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            function = null;
        }
        accept(result);
    }

    @Override
    protected void afterDone() {
        ListenableFuture related = inputFuture;
        if (related != null & isCancelled()) {
            related.cancel(wasInterrupted());
        }
        inputFuture = null;
        function = null;
    }
}
