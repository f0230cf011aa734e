/*
 * Runs when one input future is done and reports its outcome to the aggregate. A cancelled input
 * cancels the whole aggregate. A value is stored at the input's sequence index, and a failure is
 * passed on. processCompleted follows on every path.
 */
package app.ads4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands the outcome of one input future to an {@link AggregateFuture}.
 */
public final class FutureListenerTask implements Runnable {

    public final AggregateFuture output;
    public final ListenableFuture future;
    public final int sequence; // the index of the future among the inputs

    public FutureListenerTask(AggregateFuture output, ListenableFuture future, int sequence) {
        this.output = output;
        this.future = future;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        AggregateFuture collectingFuture = this.output;
        Future future = this.future;
        int sequence = this.sequence;
        try {
            if (future.isCancelled()) {
                // The aggregate's input list is dropped before it is cancelled with false, which
                // asks that nothing be interrupted.
                collectingFuture.futures = null;
                collectingFuture.cancel(false);
                return;
            }
            Object done;
            try {
                done = com.google.common.util.concurrent.Futures.getDone(future);
                collectingFuture.collectOneValue(sequence, done);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped, so the aggregate receives the input's own
                // failure rather than the wrapper.
                collectingFuture.handleFailure(e.getCause());
            } catch (RuntimeException | Error th) {
                collectingFuture.handleFailure(th);
            }
        } finally {
            // Runs on every path, including the cancelled return and both failure branches, so the
            // aggregate always hears that this input completed.
            collectingFuture.processCompleted(null);
        }
    }
}
