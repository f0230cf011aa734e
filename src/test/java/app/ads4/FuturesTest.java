package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/**
 * The ad library's copy of Guava's futures: combining, chaining, fallbacks and timeouts, and their
 * cancelling as Guava's AbstractFuture.cancel runs it (interruptTask when asked to interrupt, then afterDone).
 */
public class FuturesTest {

    private static Throwable failureOf(ListenableFuture future) throws InterruptedException {
        try {
            future.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
        fail("expected a failure");
        return null;
    }

    @Test
    public void allAsListKeepsInputOrderAndFailsWithTheFirstFailure() throws Exception {
        TaskFuture first = new TaskFuture();
        TaskFuture second = new TaskFuture();
        ListenableFuture all = Futures.allAsList(Arrays.asList(first, second));
        second.set("b");
        assertTrue(!all.isDone());
        first.set("a");
        assertEquals(Arrays.asList("a", "b"), all.get());

        TaskFuture failing = new TaskFuture();
        ListenableFuture failed = Futures.allAsList(Arrays.asList(failing, new TaskFuture()));
        IOException cause = new IOException("no fill");
        failing.setException(cause);
        assertSame(cause, failureOf(failed));
    }

    @Test
    public void transformsChainAndFallbacksCatchOnlyTheirType() throws Exception {
        ListenableFuture length = Futures.catchingFuture(Futures.immediateValueFuture("four"),
                input -> ((String) input).length(), Executors2.DIRECT);
        ListenableFuture doubled = Futures.transformAsync(length,
                input -> Futures.immediateValueFuture((Integer) input * 2), Executors2.DIRECT);
        assertEquals(8, doubled.get());

        TaskFuture source = new TaskFuture();
        ListenableFuture caught = Futures.catchingOfType(source, IOException.class, t -> "fallback", Executors2.DIRECT);
        source.setException(new IOException());
        assertEquals("fallback", caught.get());

        TaskFuture other = new TaskFuture();
        ListenableFuture passed = Futures.catchingOfType(other, IOException.class, t -> "fallback", Executors2.DIRECT);
        IllegalStateException state = new IllegalStateException();
        other.setException(state);
        assertSame(state, failureOf(passed));
    }

    @Test
    public void withTimeoutFailsAndCancelsADelegateThatIsLate() throws Exception {
        Input late = new Input();
        ListenableFuture timed = Futures.withTimeout(late, 10, TimeUnit.MILLISECONDS, Executors2.scheduledExecutor);
        assertTrue(failureOf(timed) instanceof TimeoutException);
        // The timer thread cancels the delegate right after failing the output.
        for (int i = 0; i < 100 && !late.interrupted; i++) {
            Thread.sleep(10);
        }
        assertTrue(late.isCancelled() && late.interrupted);

        TaskFuture done = new TaskFuture();
        done.set("ready");
        assertSame(done, Futures.withTimeout(done, 10, TimeUnit.MILLISECONDS, Executors2.scheduledExecutor));
    }

    /** An input that records whether it was cancelled with interruption. */
    static final class Input extends TaskFuture {
        volatile boolean interrupted;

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
