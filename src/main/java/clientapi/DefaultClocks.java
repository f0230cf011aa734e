// Plain stand-in for the sign-in service's client builder: sign-in is not rebuilt, so the client it builds never signs
// in; starting it reports the sign-in service as unavailable (ConnectionResult 16) to the failure callback.
package clientapi;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.fK;

import api.client.internal.ClientCallbacks;
import api.client.internal.ResultCallback;
import app.connection2.ApiConnection;
import app.connection2.ClientSettings;
import app.dialog.ConnectionResult;
import app.dialog.Feature;
import signin.ConnectionClient;
import signin.SignInServiceStubImpl;

/**
 * A client builder whose if__2 method always returns an UnavailableClient, so no connection made
 * through it ever succeeds.
 */
public final class DefaultClocks extends fK.fK_2<ConnectionClient, Object> {
    /**
     * The builder keeps no state, so this one shared instance serves every caller.
     */
    public static final DefaultClocks INSTANCE = new DefaultClocks();

    @Override
    public ConnectionClient if__2(Context context, Looper looper, ClientSettings settings, Object options,
                                  ClientCallbacks callbacks, ResultCallback failedCallback) {
        // The context, looper, settings, options and callbacks are all ignored; only the failure
        // callback is kept.
        return new UnavailableClient(failedCallback);
    }

    /** A sign-in client that is never connected. */
    static final class UnavailableClient implements ConnectionClient {
        private final ResultCallback failedCallback;
        /**
         * Written only by disconnect(String) and read by getLastDisconnectMessage; it stays null
         * until the first such call.
         */
        private String lastDisconnectMessage;

        UnavailableClient(ResultCallback failedCallback) {
            this.failedCallback = failedCallback;
        }

        @Override
        public void startConnect() {
            // Reports code 16 at once on the calling thread; with no failure callback, the start
            // does nothing.
            if (failedCallback != null) failedCallback.onResult(new ConnectionResult(16));
        }

        @Override
        public void connect(ApiConnection.ResultListener callback) {
            // The callback is called with no null check, so it must not be null.
            callback.onResult(new ConnectionResult(16));
        }

        @Override
        public void registerListener(SignInServiceStubImpl listener) {
        }

        /** Never signed in, so there is no account to keep. */
        @Override
        public void onConnectionFailure(app.connection2.AccountAccessor accessor, boolean reconnect) {
        }

        @Override
        public void restart() {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void disconnect(String reason) {
            // The reason is kept even though the client never connected, while disconnect() with
            // no reason leaves the last message unchanged.
            lastDisconnectMessage = reason;
        }

        @Override
        public boolean isConnected() {
            // Both connection states are always false for this client.
            return false;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            // Returns null rather than an empty array, as getEndpointPackageName does, so callers
            // must allow for null.
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return null;
        }

        @Override
        public String getLastDisconnectMessage() {
            return lastDisconnectMessage;
        }

        @Override
        public void onUserSignOut(fK.SignOutListener listener) {
        }
    }
}
