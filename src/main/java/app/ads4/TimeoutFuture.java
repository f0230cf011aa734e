/*
 * Future that follows an input future under a time limit. It holds the input and a scheduled
 * timeout task until done, then afterDone cancels whichever remains and drops both references.
 */
package app.ads4;

import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

import app.query.QueryOperators;

public final class TimeoutFuture extends TaskFuture {

    @CheckForNull public ListenableFuture inputFuture;
    @CheckForNull public ScheduledFuture timeoutFuture;

    @Override
    @CheckForNull
    public final String pendingToString() {
        ListenableFuture inputFuture = this.inputFuture;
        Delayed timeoutFuture = this.timeoutFuture;
        if (inputFuture != null) {
            String message = QueryOperators.concat3("inputFuture=[", inputFuture.toString(), "]");
            if (timeoutFuture != null) {
                long delay = timeoutFuture.getDelay(TimeUnit.MILLISECONDS);
                // Only a positive remaining delay is shown; for example, 1500 appends ", remaining
                // delay=[1500 ms]", while an expired timer adds nothing.
                if (delay > 0) {
                    message += ", remaining delay=[" + delay + " ms]";
                }
            }
            return message;
        }
        // Reached once afterDone has cleared inputFuture, so a finished future gives no pending
        // description.
        return null;
    }

    @Override
    public final void afterDone() {
        ListenableFuture related = inputFuture;
        // The input is cancelled only when this future itself was cancelled, passing on whether
        // that cancel interrupted. The timeout task is always cancelled without interrupting.
        if (related != null & isCancelled()) {
            related.cancel(wasInterrupted());
        }
        Future future = timeoutFuture;
        if (future != null) {
            future.cancel(false);
        }
        // Clearing both fields releases the input and the timer and makes later pendingToString
        // calls return null.
        inputFuture = null;
        timeoutFuture = null;
    }

    /** Public so that the TimeoutTrigger can make this future follow a finished delegate. */
    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture future) {
        return super.setFuture(future);
    }

    public TimeoutFuture(ListenableFuture input) {
        Objects.requireNonNull(input);
        inputFuture = input;
    }
}
