/*
 * Gives the measurement tests a blocking way to run code on the MeasurementController's executor,
 * where the controller's state is meant to be touched.
 */
package app.measurement;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Runs a call on the measurement worker, waits for it, and hands back its result or rethrows its exception. */
final class WorkerCall {
    private WorkerCall() {
    }

    @SuppressWarnings("unchecked")
    static <T> T run(MeasurementController controller, Callable<T> call) throws Exception {
        // One slot holds either the call's return value or the exception it threw; the type check
        // at the end tells them apart.
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        controller.getExecutor().execute(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                result.set(e);
            }
            done.countDown();
        });
        // await returns false if the latch is not released within five seconds, which fails the
        // test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        if (result.get() instanceof Exception) {
            throw (Exception) result.get();
        }
        return (T) result.get();
    }
}
