package api.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;
import com.google.android.gms.common.api.zN;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.connection2.ApiConnection;
import app.connection2.ClientSettings;
import app.dialog.ConnectionResult;
import app.dialog.Feature;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiManagerTest {

    /** A client whose connection ends with the given code (0 connects, -1 never answers). */
    static final class TestClient implements fK.qH {
        final int code;
        final boolean signIn;
        final ClientCallbacks callbacks;
        boolean connected;

        TestClient(int code, boolean signIn, ClientCallbacks callbacks) {
            this.code = code;
            this.signIn = signIn;
            this.callbacks = callbacks;
        }

        @Override public void connect(ApiConnection.ResultListener callback) {
            if (code < 0) return;
            connected = code == 0;
            callback.onResult(new ConnectionResult(code));
            if (connected) callbacks.onConnected(null);
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean requiresSignIn() { return signIn; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return null; }
        @Override public String getEndpointPackageName() { return null; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public void onUserSignOut(fK.SignOutListener listener) { }
    }

    private TaskCompletionSource<String> run(int connectionCode, boolean signIn) {
        Context context = ApplicationProvider.getApplicationContext();
        fK.fK_2<TestClient, fK.Ax> builder = new fK.fK_2<TestClient, fK.Ax>() {
            @Override
            public TestClient if__2(Context c, Looper l, ClientSettings s, Object o, ClientCallbacks cb, ResultCallback f) {
                return new TestClient(connectionCode, signIn, cb);
            }
        };
        zN<fK.Ax> api = new zN<>(context, new fK<>("Test.API", builder, new fK.id<>()), fK.Ax.do__2, zN.fK.if__2);
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        TaskApiCall2<String> call = new TaskApiCall2<String>(source) {
            @Override public void doExecute(ApiRequest<?> request) { taskSource.setResult("ran"); }
            @Override public Feature[] getFeatures(ApiRequest<?> request) { return null; }
            @Override public boolean accepts(ApiRequest<?> request) { return false; }
            @Override public void onConnectionStateChanged(@NonNull PendingResultTracker tracker, boolean signIn) { }
        };
        GoogleApiManager manager = new GoogleApiManager(context, Looper.getMainLooper());
        manager.handler.sendMessage(manager.handler.obtainMessage(4,
                new ServiceRecord(call, manager.signInCounter.get(), api)));
        shadowOf(Looper.getMainLooper()).idle();
        return source;
    }

    @Test
    public void aQueuedCallRunsOnceItsClientConnects() {
        assertEquals("ran", run(0, false).getTask().getResult());
    }

    @Test
    public void aFailedConnectionWithoutResolutionFailsTheCallNamingTheApi() {
        Exception e = run(8, false).getTask().getException();
        Status status = ((ApiException) e).getStatus();
        assertEquals(17, status.getStatusCode());
        assertEquals(8, status.getConnectionResult().getErrorCode());
        assertTrue(status.getStatusMessage(), status.getStatusMessage().startsWith("API: Test.API is not available"));
    }

    /** Sign-in with no scopes to ask for fails, and so does the waiting call of the client that needs it. */
    @Test
    public void aClientNeedingSignInWithoutScopesFailsItsCall() {
        Exception e = run(-1, true).getTask().getException();
        assertEquals(4, ((ApiException) e).getStatusCode());
    }

    /** A failed connection the user can resolve: the manager's error notification and what it opens. */
    @Test
    public void theErrorNotificationOpensGoogleApiActivityForTheFailingClient() {
        Application app = ApplicationProvider.getApplicationContext();
        PendingIntent resolution = PendingIntent.getActivity(app, 7,
                new Intent("resolve.sign.in").setPackage(app.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        GoogleApiManager manager = new GoogleApiManager(app, Looper.getMainLooper());

        assertTrue(manager.startResolution(new ConnectionResult(4, resolution), 42));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        java.util.List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertNotNull(opened);
        assertEquals(GoogleApiActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(42, opened.getIntExtra("failing_client_id", -1));
        assertEquals(resolution, opened.getParcelableExtra("pending_intent"));
    }
}
