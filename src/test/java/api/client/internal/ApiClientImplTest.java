/*
 * Tests ApiClientImpl and CompositeApiClient through the connection callbacks they report to.
 * TestClient holds a fixed ConnectionResult: connect marks it connected only when that result
 * succeeds, then passes the result to the callback. The connect helper builds one client under a
 * single fK.id and calls connect while holding the instance's lock. events records what the
 * callbacks see and is polled with a five-second limit, because delivery may come after connect
 * returns. Call records which client its doExecute ran on, so a test can tell a call that ran from
 * one that failed.
 */
package api.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.fK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.connection2.ApiConnection;
import app.connection2.ClientSettings;
import app.dialog.ConnectionResult;
import app.dialog.Feature;

@RunWith(RobolectricTestRunner.class)
public class ApiClientImplTest {
    private final BlockingQueue<String> events = new ArrayBlockingQueue<>(10);

    /** An API client whose service binding reports the given result. */
    static final class TestClient implements fK.qH {
        final ConnectionResult binding;
        boolean connected;

        TestClient(ConnectionResult binding) {
            this.binding = binding;
        }

        @Override public void connect(ApiConnection.ResultListener callback) {
            // connected follows the binding's isSuccess, so a failed binding leaves isConnected
            // false.
            connected = binding.isSuccess();
            callback.onResult(binding);
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return null; }
        @Override public String getEndpointPackageName() { return null; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public void onUserSignOut(fK.SignOutListener listener) { }
    }

    static final class Call extends com.google.android.gms.common.api.internal.fK<Result, Object> {
        /**
         * Stays null unless doExecute runs, which is how a failed call is told apart from one that
         * ran.
         */
        fK.qH ranOn;

        Call(fK.id<?> key) {
            super(key);
        }

        @Override protected void doExecute(fK.qH client) {
            ranOn = client;
        }
    }

    static fK<fK.Ax> api(TestClient client, fK.id<?> key) {
        // The builder ignores all its arguments and returns the given client, so the code under
        // test works on that exact instance.
        fK.fK_2<fK.qH, fK.Ax> builder = new fK.fK_2<fK.qH, fK.Ax>() {
            @Override public fK.qH if__2(Context context, Looper looper, ClientSettings settings, Object options,
                                         ClientCallbacks callbacks, ResultCallback failedCallback) {
                return client;
            }
        };
        return new fK<>("Test.API", builder, key);
    }

    private ApiClientImpl connect(TestClient client, fK.id<?> key) {
        Map<fK<?>, Boolean> apis = new HashMap<>();
        apis.put(api(client, key), false);
        Map<fK.id<?>, fK.qH> clients = new HashMap<>();
        clients.put(key, client);
        // clients holds the same key object the api was built with, so a Call made with that key
        // maps to this client.
        ApiClientImpl impl = new ApiClientImpl(ApplicationProvider.getApplicationContext(),
                new ClientHub(Looper.getMainLooper()), new ReentrantLock(), Looper.getMainLooper(),
                new app.dialog.ConnectionCallbacks(), clients, null, apis, null, new ArrayList(),
                new ConnectionCallbacks() {
                    @Override public void onConnectionSuspended(int cause) { events.add("suspended " + cause); }
                    @Override public void onConnectionFailed(ConnectionResult result) { events.add("failed " + result.errorCode); }
                    @Override public void onConnected(Bundle hint) { events.add("connected"); }
                });
        // connect is called with impl.lock held, and the lock is released in finally so that a
        // throwing connect does not leave it locked.
        impl.lock.lock();
        try {
            impl.connect();
        } finally {
            impl.lock.unlock();
        }
        return impl;
    }

    @Test
    public void aBoundClientConnectsAndRunsCalls() throws Exception {
        TestClient client = new TestClient(ConnectionResult.DEFAULT_RESULT);
        fK.id<?> key = new fK.id<>();
        ApiClientImpl impl = connect(client, key);
        // A timeout makes poll return null, which fails the comparison instead of hanging the
        // test.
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
        // The binding's error code 7 reaches onConnectionFailed and is recorded as "failed 7".
        assertEquals("failed 7", events.poll(5, TimeUnit.SECONDS));
        // After the failure the instance is in ConnectingState rather than connected.
        assertTrue(impl.state instanceof ConnectingState);
    }

    @Test
    public void aCompositeClientConnectsWhenOnlySignInIsMissingAndFailsSignedInCalls() throws Exception {
        fK.id<?> anonKey = new fK.id<>();
        fK.id<?> authKey = new fK.id<>();
        TestClient anonClient = new TestClient(ConnectionResult.DEFAULT_RESULT);
        // Each half gets its own key, map and client: the anon client binds with success, while
        // the auth client reports code 4.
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
        // The auth maps and lists go in the positions before the anon ones.
        CompositeApiClient composite = new CompositeApiClient(ApplicationProvider.getApplicationContext(), hub,
                hub.lock, Looper.getMainLooper(), new app.dialog.ConnectionCallbacks(), authClients, anonClients,
                null, null, null, new ArrayList(), new ArrayList(), authApis, anonApis);
        // The composite was given hub.lock, so connect runs with that same lock held, and finally
        // releases it.
        hub.lock.lock();
        try {
            composite.connect();
        } finally {
            hub.lock.unlock();
        }
        // Polls up to 50 times at 100 ms, about five seconds, for the hub to report connected
        // before asserting.
        for (int i = 0; i < 50 && !hub.isConnected(); i++) Thread.sleep(100);
        assertTrue(hub.isConnected());
        assertTrue(composite.isConnected());

        Call call = new Call(authKey);
        composite.execute(call);
        // The auth client never connected, so the call fails with its code 4 and doExecute never
        // runs, which leaves ranOn null.
        assertEquals(4, call.failure.getStatusCode());
        assertNull(call.ranOn);
    }
}
