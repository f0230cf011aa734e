/*
 * A SignOutListener that only keeps a reference to the ApiRequest it is created with.
 */
package api.client.internal;

public final class ConnectionStatusListener
implements com.google.android.gms.common.api.fK.SignOutListener {

    public final ApiRequest request;

    public ConnectionStatusListener(ApiRequest connection) {
        this.request = connection;
    }
}
