package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.IBinder;

import app.measurement3.ApiRequest;
import app.measurement3.IConsentListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    MeasurementController controller;

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
    }

    /** The id as the asking client reads it: the service's answer handed to the client's ApiRequest, as the binder does. */
    String askForAppInstanceId(MeasurementController controller) throws Exception {
        ApiRequest answer = new ApiRequest();
        IConsentListener listener = new IConsentListener() {
            @Override
            public void onConsentSet(Bundle bundle) {
                answer.deliverBundle(bundle);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.controller = controller;
        WorkerCall.run(controller, () -> {
            new DispatchTask(1, service, listener).run();
            return null;
        });
        return answer.awaitString(5000L);
    }

    @Test
    public void theAskingClientReadsTheBoundServicesAppInstanceIdAndNullWhileUnbound() throws Exception {
        MeasurementController.instance = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        assertNull(askForAppInstanceId(controller));

        AtomicReference<ReferrerInfo> asked = new AtomicReference<>();
        controller.getNetworkClient().remoteService = (RemoteServiceInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RemoteServiceInterface.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getAppInstanceId")) {
                        return null;
                    }
                    asked.set((ReferrerInfo) args[0]);
                    return "instance-7";
                });
        assertEquals("instance-7", askForAppInstanceId(controller));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), asked.get().packageName);
    }
}
