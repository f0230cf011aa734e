package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.measurement.AppMeasurementService;
import app.measurement.MeasurementController;
import app.measurement.ReferrerInfo;
import app.measurement.RemoteServiceInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementDispatchTaskTest {
    @After
    public void stop() {
        MeasurementController.instance.getExecutor().worker.shutdownNow();
    }

    @Test
    public void theAppInfoGoesToTheMeasurementServiceOnlyWhenOneIsBound() throws Exception {
        MeasurementController.instance = null;
        MeasurementController controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        List<Object> sent = new ArrayList<>();
        RemoteServiceInterface service = (RemoteServiceInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RemoteServiceInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("beginAdUnitExposure")) {
                        sent.add(args[0]);
                    }
                    return null;
                });
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        controller.getExecutor().execute(() -> {
            try {
                AppMeasurementService client = controller.getNetworkClient();
                ReferrerInfo info = client.getAppInfo(false);
                client.remoteService = null;
                new DispatchTask(4, info, client).run();
                assertTrue(sent.isEmpty());
                client.remoteService = service;
                new DispatchTask(4, info, client).run();
                assertEquals(Collections.singletonList(info), sent);
                // After the call the idle disconnect is scheduled.
                assertTrue(client.inactivityTask.lastRunTime > 0);
            } catch (Throwable t) {
                failure.set(t);
            }
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }
}
