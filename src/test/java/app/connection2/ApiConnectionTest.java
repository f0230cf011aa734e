package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ConnectionResult;

/** Binding a Play services client: the outcome reaches the client's callbacks; shared bindings. */
@RunWith(RobolectricTestRunner.class)
public class ApiConnectionTest {
    static final String ACTION = "com.example.START";

    static final class Client extends ApiConnection<IInterface> {
        final List<Integer> failures = new ArrayList<>();

        Client(Application app) {
            super(app, Looper.getMainLooper(), 7, null, r -> { }, "test");
        }

        @Override
        public String getStartServiceAction() {
            return ACTION;
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return () -> binder;
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            failures.add(result.errorCode);
        }
    }

    @org.junit.Before
    @org.junit.After
    public void freshManager() {
        ApiClientBase.instance = null; // the shared manager outlives a test's application
    }

    private List<Integer> connect(Client client) {
        List<Integer> reports = new ArrayList<>();
        client.connect(r -> reports.add(r.errorCode));
        assertEquals(true, client.isConnecting());
        shadowOf(Looper.getMainLooper()).idle();
        return reports;
    }

    @Test
    public void boundServiceReportsSuccessAndNullBinderReportsFailure() {
        Application app = ApplicationProvider.getApplicationContext();
        Client client = new Client(app);
        // No binder for the action: the binding fails with code 16, told to both callbacks.
        assertEquals(List.of(16), connect(client));
        assertEquals(List.of(16), client.failures);
        assertFalse(client.isConnecting());
        // The shared binding is dropped 5 s after its last client leaves; the next client binds anew.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));

        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new android.content.Intent(ACTION).setPackage(ApiConnection.GMS_PACKAGE),
                new ComponentName(ApiConnection.GMS_PACKAGE, "Svc"), new Binder());
        Client bound = new Client(app);
        assertEquals(List.of(0), connect(bound));
        assertEquals(List.of(), bound.failures);
    }

    @Test
    public void aSecondClientSharesTheBindingUntilBothLeave() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new android.content.Intent(ACTION).setPackage(ApiConnection.GMS_PACKAGE),
                new ComponentName(ApiConnection.GMS_PACKAGE, "Svc"), new Binder());
        Client first = new Client(app);
        assertEquals(List.of(0), connect(first));
        Client second = new Client(app);
        assertEquals(List.of(0), connect(second));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        first.disconnect();
        second.disconnect();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(0, shadowOf(app).getUnboundServiceConnections().size());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void unbindingUnknownConnectionThrows() {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectionManager2 manager = ApiClientBase.getInstance(app);
        GmsServiceConnection connection = new GmsServiceConnection(new Client(app), 0);
        assertThrows(IllegalStateException.class,
                () -> manager.unbindService(ApiConnection.GMS_PACKAGE, "none", 0, connection, false));
        ComponentKey key = new ComponentKey(ApiConnection.GMS_PACKAGE, 4225, ACTION, false);
        manager.bindService(key, connection, "test", null);
        assertThrows(IllegalStateException.class, () -> manager.bindService(key, connection, "test", null));
        manager.unbindService(ApiConnection.GMS_PACKAGE, ACTION, 4225, connection, false);
    }
}
