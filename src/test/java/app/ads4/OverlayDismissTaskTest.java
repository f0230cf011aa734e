/*
 * Runs OverlayDismissTask against a stub OverlayDisplayService placed straight into
 * RemoteServiceManager.binder. On a successful call the service gets a bundle holding the
 * request's token and app id plus the caller package from OverlayInfo, along with a callback
 * wrapping the listener, and the task stays incomplete. When the service throws RemoteException,
 * the task fails with an exception whose cause is that RemoteException.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayDismissTaskTest {

    /**
     * Records the arguments of onSignalFailed, or throws RemoteException when fail is set.
     */
    static final class Service implements OverlayDisplayService {
        boolean fail;
        Bundle bundle;
        OverlayCallback callback;

        @Override
        public void onSignalFailed(Bundle bundle, OverlayCallback callback) throws RemoteException {
            if (fail) {
                throw new RemoteException("service gone");
            }
            this.bundle = bundle;
            this.callback = callback;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    @Test
    public void dismissSendsTheRequestAndAFailedCallFailsTheTask() {
        RemoteServiceManager manager = new RemoteServiceManager(RuntimeEnvironment.getApplication(),
                OverlayInfo.LOGGER, new Intent());
        Service service = new Service();
        manager.binder = service;
        OverlayInfo info = new OverlayInfo(manager, "com.example.caller");
        OverlayListener listener = new OverlayListener() { };
        OverlayDisplayDismissRequest request = new OverlayDisplayDismissRequest("token-1", "app-1");

        TaskCompletionSource sent = new TaskCompletionSource();
        new OverlayDismissTask(info, sent, request, listener, sent).run();
        assertEquals("token-1", service.bundle.getString("sessionToken"));
        assertEquals("com.example.caller", service.bundle.getString("callerPackage"));
        assertEquals("app-1", service.bundle.getString("appId"));
        // The callback the service receives carries the listener passed to the task.
        assertSame(listener, service.callback.listener);
        // A sent request leaves the completion source pending.
        assertFalse(sent.getTask().isComplete());

        service.fail = true;
        TaskCompletionSource failed = new TaskCompletionSource();
        new OverlayDismissTask(info, failed, request, listener, failed).run();
        // The task's exception wraps the RemoteException rather than being it, hence getCause.
        assertTrue(failed.getTask().getException().getCause() instanceof RemoteException);
    }
}
