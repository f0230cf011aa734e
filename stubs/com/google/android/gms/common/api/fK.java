// Stand-in for play-services-base's obfuscated Api class (the obfuscated name is in no served artifact; its
// builder takes this project's ClientSettings and callbacks): one API, with its name, client builder and client key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import api.client.internal.ClientCallbacks;
import api.client.internal.ResultCallback;

import app.connection2.ApiConnection;
import app.connection2.ClientSettings;
import app.dialog.Feature;

public final class fK<O extends fK.Ax> {
    public final String name;
    public final fK_2<?, O> builder;
    public final id<?> key;

    public fK(String name, fK_2<?, O> builder, id<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** The options an API's clients are built with; do__2 is "no options". */
    public interface Ax {
        Ax_2 do__2 = new Ax_2();

        final class Ax_2 implements Ax {
        }
    }

    /** Builds the API's client. */
    public abstract static class fK_2<T extends qH, O> {
        public abstract T if__2(Context context, Looper looper, ClientSettings settings, Object options,
                                ClientCallbacks callbacks, ResultCallback failedCallback);
    }

    /** Key of an API's client. */
    public static final class id<C extends qH> {
    }

    /** A client of the API. */
    public interface qH {
        void connect(ApiConnection.ResultListener callback);

        void disconnect();

        void disconnect(String reason);

        boolean isConnected();

        boolean isConnecting();

        boolean requiresSignIn();

        boolean requiresGooglePlayServices();

        int getMinApkVersion();

        /** The features the connected service offers; null when it told none. */
        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        String getLastDisconnectMessage();

        void onUserSignOut(SignOutListener listener);

        /** The intent that signs the user in to this API; only sign-in clients have one. */
        default android.content.Intent getSignInIntent() {
            throw new UnsupportedOperationException("Not a sign in API");
        }

        /** Writes the client's connection state for a dump of its GoogleApiClient. */
        default void dump(String prefix, java.io.FileDescriptor fd, java.io.PrintWriter writer, String[] args) {
            writer.append(prefix).append("connected=").print(isConnected());
            writer.append(" connecting=").println(isConnecting());
        }
    }

    /** Told when a client has signed out. */
    public interface SignOutListener {
    }
}
