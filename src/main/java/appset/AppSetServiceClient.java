/*
 * Adds the ClientSettings it was built with to the app set remote client, and adapts the
 * ResultCallback for failures to the parent's listener type through a method reference.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import api.client.internal.ClientCallbacks;
import api.client.internal.ResultCallback;

import app.connection2.ClientSettings;

/**
 * The app set client AppSetClientFactory builds for each call.
 */
public final class AppSetServiceClient extends AppSetRemoteClient {
    public final ClientSettings settings;

    public AppSetServiceClient(Context context, Looper looper, ClientSettings settings, ClientCallbacks callbacks,
                               ResultCallback failed) {
        // A null failure callback stays null, because forming failed::onResult on a null reference
        // would throw NullPointerException.
        super(context, looper, callbacks, failed == null ? null : failed::onResult);
        this.settings = settings;
    }
}
