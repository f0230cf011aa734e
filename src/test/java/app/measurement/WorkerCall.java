package app.measurement;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a call on the measurement worker, waits for it, and hands back its result or rethrows its exception; binds a
 * service that records the events sent to it.
 */
final class WorkerCall {
    private WorkerCall() {
    }

    @SuppressWarnings("unchecked")
    static <T> T run(MeasurementController controller, Callable<T> call) throws Exception {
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
        assertTrue(done.await(5, TimeUnit.SECONDS));
        if (result.get() instanceof Exception) {
            throw (Exception) result.get();
        }
        return (T) result.get();
    }

    /** Binds a measurement service to the controller's client that records each event it is sent (performAction). */
    static List<UserPropertyEvent> bindRecordingService(MeasurementController controller) {
        List<UserPropertyEvent> sent = new ArrayList<>();
        controller.getNetworkClient().remoteService = (RemoteServiceInterface) Proxy.newProxyInstance(WorkerCall.class.getClassLoader(),
                new Class[]{RemoteServiceInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("performAction")) {
                        sent.add((UserPropertyEvent) args[0]);
                    }
                    return null;
                });
        return sent;
    }
}
