/*
 * Subclasses supply applyFallback, which turns the fallback object and the matching failure into a
 * result, and setResult, which completes this future with that result. run() reads and clears the
 * shared fields before completing, so a second or late run finds them null and does nothing.
 * afterDone clears them too, so neither path keeps the input or the fallback reachable after
 * completion.
 */
package app.ads4;

import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractCatchingFuture: runs as the input future's listener. A value passes through; a
 * failure of exceptionType goes through applyFallback and its outcome to setResult; any other
 * failure, and a cancellation, pass through unchanged.
 */
public abstract class FallbackFutureBase extends TaskFuture implements Runnable {
    @CheckForNull
    public ListenableFuture inputFuture;
    @CheckForNull
    public Class exceptionType;
    @CheckForNull
    public Object fallback;

    public FallbackFutureBase(ListenableFuture inputFuture, Class exceptionType, Object fallback) {
        // getClass() throws NullPointerException on a null argument, so all three fields start
        // non-null and null later means consumed.
        inputFuture.getClass();
        exceptionType.getClass();
        fallback.getClass();
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    public abstract Object applyFallback(Object fallback, Throwable failure) throws Exception;

    public abstract void setResult(Object result);

    @Override
    public final void run() {
        ListenableFuture input = inputFuture;
        Class type = exceptionType;
        Object fn = fallback;
        // Any field already null means run or afterDone has finished, so this call returns without
        // touching the result.
        if (input == null | type == null | fn == null | isCancelled()) {
            return;
        }
        // Clearing this before completing stops afterDone from cancelling an input that has
        // already finished.
        inputFuture = null;
        Object value = null;
        Throwable failure = null;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(input);
        } catch (ExecutionException e) {
            // An ExecutionException with no cause still yields a failure, a NullPointerException
            // naming the input's class.
            failure = e.getCause();
            if (failure == null) {
                failure = new NullPointerException("Future type " + input.getClass()
                        + " threw " + e.getClass() + " without a cause");
            }
        } catch (Throwable t) {
            failure = t;
        }
        if (failure == null) {
            set(value);
            return;
        }
        // setFuture copies the input's whole outcome, so a cancelled input leaves this future
        // cancelled too.
        if (!type.isInstance(failure)) {
            setFuture(input);
            return;
        }
        Object result;
        try {
            result = applyFallback(fn, failure);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            // Both fallback fields are cleared whether applyFallback returns or throws.
            exceptionType = null;
            fallback = null;
        }
        // Sits outside the try, so an exception from setResult is not turned into this future's
        // failure.
        setResult(result);
    }

    @Override
    protected void afterDone() {
        ListenableFuture related = inputFuture;
        // Only a cancel that comes before run takes the input passes on, with the same interrupt
        // choice; the non-short-circuit & evaluates both sides.
        if (related != null & isCancelled()) {
            related.cancel(wasInterrupted());
        }
        inputFuture = null;
        exceptionType = null;
        fallback = null;
    }
}
