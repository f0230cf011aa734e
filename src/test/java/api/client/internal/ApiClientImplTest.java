package api.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import com.google.android.gms.common.api.Result;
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

@RunWith(RobolectricTestRunner.class)
public class ApiClientImplTest {
    private final BlockingQueue<String> events = new ArrayBlockingQueue<>(10);

    /** An API client whose service binding reports the given result. */
    static class TestClient implements fK.qH {
        final ConnectionResult binding;
        boolean connected;
        boolean needsSignIn;

        TestClient(ConnectionResult binding) {
            this.binding = binding;
        }

        @Override public void connect(ApiConnection.ResultListener callback) {
            connected = binding.isSuccess();
            callback.onResult(binding);
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean requiresSignIn() { return needsSignIn; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return null; }
        @Override public String getEndpointPackageName() { return null; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public void onUserSignOut(fK.SignOutListener listener) { }
    }

    /** A sign-in client whose service answers with the given response through the registered binder. */
    static final class SignInService extends TestClient implements ConnectionClient {
        final SignInResponse response;
        final ClientCallbacks callbacks;
        final List<Object> kept = new ArrayList<>();

        SignInService(SignInResponse response, ClientCallbacks callbacks) {
            super(null);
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
    }

    static final class Call extends com.google.android.gms.common.api.internal.fK<Result, Object> {
        fK.qH ranOn;

        Call(fK.id<?> key) {
            super(key);
        }

        @Override protected void doExecute(fK.qH client) {
            ranOn = client;
        }
    }

    static fK<fK.Ax> api(TestClient client, fK.id<?> key) {
        fK.fK_2<fK.qH, fK.Ax> builder = new fK.fK_2<fK.qH, fK.Ax>() {
            @Override public fK.qH if__2(Context context, Looper looper, ClientSettings settings, Object options,
                                         ClientCallbacks callbacks, ResultCallback failedCallback) {
                return client;
            }
        };
        return new fK<>("Test.API", builder, key);
    }

    private ApiClientImpl connect(TestClient client, fK.id<?> key) {
        return connect(client, key, false, null, null);
    }

    private ApiClientImpl connect(TestClient client, fK.id<?> key, boolean optional, ClientSettings settings,
                                  fK.fK_2<ConnectionClient, Object> signInBuilder) {
        Map<fK<?>, Boolean> apis = new HashMap<>();
        apis.put(api(client, key), optional);
        Map<fK.id<?>, fK.qH> clients = new HashMap<>();
        clients.put(key, client);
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

    /** Connects a client that needs sign-in; the sign-in service answers with the given response. */
    private ApiClientImpl connectSigningIn(SignInResponse response, boolean optional, SignInService[] signIn) {
        TestClient client = new TestClient(ConnectionResult.DEFAULT_RESULT);
        client.needsSignIn = true;
        fK.fK_2<ConnectionClient, Object> signInBuilder = new fK.fK_2<ConnectionClient, Object>() {
            @Override public ConnectionClient if__2(Context context, Looper looper, ClientSettings settings,
                                                   Object options, ClientCallbacks callbacks, ResultCallback failed) {
                return signIn[0] = new SignInService(response, callbacks);
            }
        };
        ClientSettings settings = new ClientSettings(null, new ArraySet(), new ArrayMap(), "pkg", "Client", null);
        return connect(client, new fK.id<>(), optional, settings, signInBuilder);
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
    public void aBoundClientConnectsAndRunsCalls() throws Exception {
        TestClient client = new TestClient(ConnectionResult.DEFAULT_RESULT);
        fK.id<?> key = new fK.id<>();
        ApiClientImpl impl = connect(client, key);
        assertEquals("connected", events.poll(5, TimeUnit.SECONDS));
        assertTrue(impl.isConnected());

        Call call = new Call(key);
        impl.execute(call);
        assertSame(client, call.ranOn);

        // A client that has lost its service fails the call with status 17.
        client.connected = false;
        Call late = new Call(key);
        impl.execute(late);
        assertEquals(17, late.failure.getStatusCode());
    }

    @Test
    public void aFailedBindingFailsTheAttemptAndResetsTheClient() throws Exception {
        ApiClientImpl impl = connect(new TestClient(new ConnectionResult(7)), new fK.id<>());
        assertEquals("failed 7", events.poll(5, TimeUnit.SECONDS));
        assertTrue(impl.state instanceof ConnectingState);
    }

    @Test
    public void aCompositeClientConnectsWhenOnlySignInIsMissingAndFailsSignedInCalls() throws Exception {
        fK.id<?> anonKey = new fK.id<>();
        fK.id<?> authKey = new fK.id<>();
        TestClient anonClient = new TestClient(ConnectionResult.DEFAULT_RESULT);
        ArrayMap<fK.id<?>, fK.qH> anonClients = new ArrayMap<>();
        anonClients.put(anonKey, anonClient);
        ArrayMap<fK.id<?>, fK.qH> authClients = new ArrayMap<>();
        // Code 4: the user has to sign in first.
        TestClient authClient = new TestClient(new ConnectionResult(4));
        authClients.put(authKey, authClient);
        ArrayMap<fK<?>, Boolean> anonApis = new ArrayMap<>();
        anonApis.put(api(anonClient, anonKey), false);
        ArrayMap<fK<?>, Boolean> authApis = new ArrayMap<>();
        authApis.put(api(authClient, authKey), false);
        ClientHub hub = new ClientHub(Looper.getMainLooper());
        CompositeApiClient composite = new CompositeApiClient(ApplicationProvider.getApplicationContext(), hub,
                hub.lock, Looper.getMainLooper(), new app.dialog.ConnectionCallbacks(), authClients, anonClients,
                null, null, null, new ArrayList(), new ArrayList(), authApis, anonApis);
        hub.lock.lock();
        try {
            composite.connect();
        } finally {
            hub.lock.unlock();
        }
        for (int i = 0; i < 50 && !hub.isConnected(); i++) Thread.sleep(100);
        assertTrue(hub.isConnected());
        assertTrue(composite.isConnected());

        Call call = new Call(authKey);
        composite.execute(call);
        assertEquals(4, call.failure.getStatusCode());
        assertNull(call.ranOn);
    }

    @Test
    public void aSignedInAccountIsKeptAndTheClientsConnect() throws Exception {
        IBinder accessor = new Binder();
        SignInResponse response = new SignInResponse(1, ConnectionResult.DEFAULT_RESULT,
                new AccountStatus(2, accessor, ConnectionResult.DEFAULT_RESULT, true, false));
        SignInService[] signIn = new SignInService[1];
        ApiClientImpl impl = connectSigningIn(response, false, signIn);
        assertEquals("connected", next());
        assertTrue(impl.isConnected());
        assertSame(accessor, ((AccountAccessorProxy) signIn[0].kept.get(0)).asBinder());
        assertEquals(true, signIn[0].kept.get(1));
    }

    @Test
    public void aRefusedSignInFailsTheAttemptUnlessSignInIsOptional() throws Exception {
        SignInResponse refused = new SignInResponse(1, new ConnectionResult(4), null);
        SignInService[] signIn = new SignInService[1];
        connectSigningIn(refused, false, signIn);
        assertEquals("failed 4", next());

        ApiClientImpl impl = connectSigningIn(refused, true, signIn);
        assertEquals("connected", next());
        assertEquals(17, ((ConnectionResult) impl.pendingCalls.values().iterator().next()).errorCode);
    }
}
