package api.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.api.fK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.connection2.AccountAccessor;
import app.connection2.AccountAccessorProxy;
import app.connection2.AccountStatus;
import app.connection2.ApiConnection;
import app.connection2.ClientSettings;
import app.dialog.ConnectionResult;
import app.dialog.Feature;
import signin.ConnectionClient;
import signin.SignInResponse;
import signin.SignInServiceStubImpl;

/** Connecting a client that needs sign-in: the sign-in service answers over its callback binder. */
@RunWith(RobolectricTestRunner.class)
public class SignInConnectTest {
    private final BlockingQueue<String> events = new ArrayBlockingQueue<>(10);

    /** A sign-in client whose service answers with the given response through the registered binder. */
    static final class SignInService implements ConnectionClient {
        final SignInResponse response;
        final ClientCallbacks callbacks;
        final List<Object> kept = new ArrayList<>();

        SignInService(SignInResponse response, ClientCallbacks callbacks) {
            this.response = response;
            this.callbacks = callbacks;
        }

        @Override public void startConnect() { callbacks.onConnected(null); }
        @Override public void registerListener(SignInServiceStubImpl listener) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
                data.writeInt(1);
                response.writeToParcel(data, 0);
                listener.transact(8, data, reply, 0);
                reply.readException();
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
        @Override public void onConnectionFailure(AccountAccessor accessor, boolean reconnect) {
            kept.add(accessor);
            kept.add(reconnect);
        }
        @Override public void restart() { }
        @Override public void connect(ApiConnection.ResultListener callback) { }
        @Override public void disconnect() { }
        @Override public void disconnect(String reason) { }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return null; }
        @Override public String getEndpointPackageName() { return null; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public void onUserSignOut(fK.SignOutListener listener) { }
    }

    /** An API client that needs a signed-in account and binds at once. */
    static final class AuthClient implements fK.qH {
        boolean connected;

        @Override public void connect(ApiConnection.ResultListener callback) {
            connected = true;
            callback.onResult(ConnectionResult.DEFAULT_RESULT);
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean requiresSignIn() { return true; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return null; }
        @Override public String getEndpointPackageName() { return null; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public void onUserSignOut(fK.SignOutListener listener) { }
    }

    private SignInService[] signIn = new SignInService[1];

    private ApiClientImpl connect(AuthClient client, SignInResponse response, boolean optional) {
        fK.id<?> key = new fK.id<>();
        Map<fK<?>, Boolean> apis = new HashMap<>();
        apis.put(ApiClientImplTest.api(null, key), optional);
        Map<fK.id<?>, fK.qH> clients = new HashMap<>();
        clients.put(key, client);
        fK.fK_2<ConnectionClient, Object> signInBuilder = new fK.fK_2<ConnectionClient, Object>() {
            @Override public ConnectionClient if__2(Context context, Looper looper, ClientSettings settings,
                                                   Object options, ClientCallbacks callbacks, ResultCallback failed) {
                return signIn[0] = new SignInService(response, callbacks);
            }
        };
        ClientSettings settings = new ClientSettings(null, new ArraySet(), new ArrayMap(), "pkg", "Client", null);
        ApiClientImpl impl = new ApiClientImpl(ApplicationProvider.getApplicationContext(),
                new ClientHub(Looper.getMainLooper()), new ReentrantLock(), Looper.getMainLooper(),
                new app.dialog.ConnectionCallbacks(), clients, settings, apis, signInBuilder, new ArrayList(),
                new ConnectionCallbacks() {
                    @Override public void onConnectionSuspended(int cause) { events.add("suspended " + cause); }
                    @Override public void onConnectionFailed(ConnectionResult result) { events.add("failed " + result.errorCode); }
                    @Override public void onConnected(Bundle hint) { events.add("connected"); }
                });
        impl.lock.lock();
        try {
            impl.connect();
        } finally {
            impl.lock.unlock();
        }
        return impl;
    }

    private String next() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            String event = events.poll(100, TimeUnit.MILLISECONDS);
            if (event != null) return event;
        }
        return null;
    }

    @Test
    public void aSignedInAccountIsKeptAndTheClientsConnect() throws Exception {
        IBinder accessor = new Binder();
        SignInResponse response = new SignInResponse(1, ConnectionResult.DEFAULT_RESULT,
                new AccountStatus(2, accessor, ConnectionResult.DEFAULT_RESULT, true, false));
        ApiClientImpl impl = connect(new AuthClient(), response, false);
        assertEquals("connected", next());
        assertTrue(impl.isConnected());
        assertSame(accessor, ((AccountAccessorProxy) signIn[0].kept.get(0)).asBinder());
        assertEquals(true, signIn[0].kept.get(1));
    }

    @Test
    public void aRefusedSignInFailsTheAttemptUnlessSignInIsOptional() throws Exception {
        SignInResponse refused = new SignInResponse(1, new ConnectionResult(4), null);
        connect(new AuthClient(), refused, false);
        assertEquals("failed 4", next());

        AuthClient optional = new AuthClient();
        ApiClientImpl impl = connect(optional, refused, true);
        assertEquals("connected", next());
        assertEquals(17, ((ConnectionResult) impl.pendingCalls.values().iterator().next()).errorCode);
    }
}
