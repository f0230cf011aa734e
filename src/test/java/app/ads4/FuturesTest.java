/*
 * Tests Futures and TaskFuture without Android: allAsList ordering and failure, transform
 * chaining, type-filtered fallbacks, and withTimeout on the shared scheduled executor. failureOf
 * turns a failed future into its cause, so each test can compare the exact exception object.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/** The ad library's copy of Guava's futures: combining, chaining, fallbacks and timeouts. */
public class FuturesTest {

    /**
     * get() wraps a failure in ExecutionException, and returning its cause lets callers use
     * assertSame against the thrown instance. A successful get fails the test.
     */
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
        // The second input completes first, yet the combined future waits for both and still lists
        // a before b.
        second.set("b");
        assertTrue(!all.isDone());
        first.set("a");
        assertEquals(Arrays.asList("a", "b"), all.get());

        TaskFuture failing = new TaskFuture();
        // The other input never completes, so the combined future fails from the first failure
        // alone and keeps that exception as its cause.
        ListenableFuture failed = Futures.allAsList(Arrays.asList(failing, new TaskFuture()));
        IOException cause = new IOException("no fill");
        failing.setException(cause);
        assertSame(cause, failureOf(failed));
    }

    @Test
    public void transformsChainAndFallbacksCatchOnlyTheirType() throws Exception {
        // Here catchingFuture maps the value: "four" has length 4, which transformAsync then
        // doubles to 8.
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
        // An IllegalStateException is not an IOException, so the fallback is skipped and the
        // original failure passes through unchanged.
        ListenableFuture passed = Futures.catchingOfType(other, IOException.class, t -> "fallback", Executors2.DIRECT);
        IllegalStateException state = new IllegalStateException();
        other.setException(state);
        assertSame(state, failureOf(passed));
    }

    @Test
    public void withTimeoutFailsAndCancelsADelegateThatIsLate() throws Exception {
        TaskFuture late = new TaskFuture();
        // Nothing ever sets late, so after 10 ms the output fails with TimeoutException. The
        // polling below allows up to 100 waits of 10 ms, 1 s in all, for the cancel to land.
        ListenableFuture timed = Futures.withTimeout(late, 10, TimeUnit.MILLISECONDS, Executors2.scheduledExecutor);
        assertTrue(failureOf(timed) instanceof TimeoutException);
        // The timer thread cancels the delegate right after failing the output.
        for (int i = 0; i < 100 && !late.isCancelled(); i++) {
            Thread.sleep(10);
        }
        assertTrue(late.isCancelled());

        TaskFuture done = new TaskFuture();
        done.set("ready");
        // An input that is already done comes back as the same object, not wrapped.
        assertSame(done, Futures.withTimeout(done, 10, TimeUnit.MILLISECONDS, Executors2.scheduledExecutor));
    }
}
