package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RemoteServiceManager's binding (BindServiceCall, RemoteServiceConnection) under Robolectric's service binding. */
@RunWith(RobolectricTestRunner.class)
public class RemoteServiceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static ServiceRequest request(final TaskCompletionSource source) {
        return new ServiceRequest(source) {
            @Override
            public void execute() {
                source.setResult("ran");
            }
        };
    }

    @Test
    public void aRefusedBindingFailsTheWaitingRequest() {
        Intent intent = new Intent("test.service.REFUSED").setComponent(new ComponentName(app, "test.RefusedService"));
        shadowOf(app).declareActionUnbindable(intent.getAction());
        RemoteServiceManager manager = new RemoteServiceManager(app, new ServiceLogger("test"), intent);
        TaskCompletionSource source = new TaskCompletionSource();

        manager.connect(request(source), source);
        shadowOf(manager.getHandler().getLooper()).idle();

        assertTrue(source.getTask().getException() instanceof service.ServiceUnavailableException);
        assertFalse(manager.bound);
        assertTrue(manager.pendingRequests.isEmpty());
    }

    @Test
    public void aRequestWaitsForTheBindingThenRunsAndAfterwardsRunsAtOnce() {
        Intent intent = new Intent("test.service.BOUND").setComponent(new ComponentName(app, "test.BoundService"));
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), new Binder());
        RemoteServiceManager manager = new RemoteServiceManager(app, new ServiceLogger("test"), intent);
        TaskCompletionSource first = new TaskCompletionSource();
        manager.connect(request(first), first);
        shadowOf(manager.getHandler().getLooper()).idle();
        assertFalse(first.getTask().isComplete());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager.getHandler().getLooper()).idle();
        assertEquals("ran", first.getTask().getResult());
        TaskCompletionSource second = new TaskCompletionSource();
        manager.connect(request(second), second);
        shadowOf(manager.getHandler().getLooper()).idle();
        assertEquals("ran", second.getTask().getResult());
    }
}
