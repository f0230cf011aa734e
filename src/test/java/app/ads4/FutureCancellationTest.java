package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Cancelling the ad library's combined, chained and timed futures, as Guava's AbstractFuture.cancel runs it:
 * it calls interruptTask (when asked to interrupt) and then afterDone.
 */
public class FutureCancellationTest {

    /** An input that records whether it was cancelled with interruption. */
    static final class Input extends TaskFuture {
        boolean interrupted;

        @Override
        protected void interruptTask() {
            interrupted = true;
        }
    }

    @Test
    public void cancellingACombinedFutureCancelsItsInputsInterruptingThemOnlyWhenAsked() {
        Input first = new Input();
        Input second = new Input();
        assertTrue(Futures.allAsList(Arrays.asList(first, second)).cancel(true));
        assertTrue(first.isCancelled() && second.isCancelled());
        assertTrue(first.interrupted && second.interrupted);

        Input third = new Input();
        assertTrue(Futures.allAsList(Arrays.asList(third)).cancel(false));
        assertTrue(third.isCancelled());
        assertFalse(third.interrupted);
    }

    @Test
    public void cancellingAChainedOrFallbackFutureCancelsItsPendingInput() {
        Input transformed = new Input();
        assertTrue(Futures.transformAsync(transformed, input -> Futures.immediateValueFuture(input), Executors2.DIRECT)
                .cancel(true));
        assertTrue(transformed.isCancelled() && transformed.interrupted);

        Input caught = new Input();
        assertTrue(Futures.catchingOfType(caught, IllegalStateException.class, t -> "fallback", Executors2.DIRECT)
                .cancel(false));
        assertTrue(caught.isCancelled());
        assertFalse(caught.interrupted);
    }

    @Test
    public void aTimedFutureFollowsADelegateDoneInTimeAndPassesItsCancellationOn() throws Exception {
        TaskFuture delegate = new TaskFuture();
        ListenableFuture timed = Futures.withTimeout(delegate, 10, TimeUnit.SECONDS, Executors2.scheduledExecutor);
        delegate.set("ready");
        assertEquals("ready", timed.get(1, TimeUnit.SECONDS));

        Input cancelled = new Input();
        ListenableFuture timed2 = Futures.withTimeout(cancelled, 10, TimeUnit.SECONDS, Executors2.scheduledExecutor);
        assertTrue(timed2.cancel(true));
        assertTrue(cancelled.isCancelled() && cancelled.interrupted);
    }

    @Test
    public void cancellingWithInterruptionInterruptsTheRunningCombiningTask() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            CountDownLatch started = new CountDownLatch(1);
            CountDownLatch interrupted = new CountDownLatch(1);
            TaskFuture input = new TaskFuture();
            input.set("done");
            AsyncTaskFuture combined = Futures.immutableCopy(Arrays.asList(input)).call(executor, () -> {
                started.countDown();
                try {
                    Thread.sleep(10_000);
                } catch (InterruptedException e) {
                    interrupted.countDown();
                }
                return null;
            });
            assertTrue(started.await(5, TimeUnit.SECONDS));
            assertTrue(combined.cancel(true));
            assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        } finally {
            executor.shutdownNow();
        }
    }
}
