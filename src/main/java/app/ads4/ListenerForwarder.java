/*
 * Forwards app-open callback events to the request's listener, cast to AdLoadListener. A string
 * error becomes reportFailure with code 0, a zze error goes to reportError, and success becomes
 * reportCompleted. The listener is read from the request at each call.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class ListenerForwarder extends AppOpenCallbackStub2 {

    public final AdLoadRequest request;

    public ListenerForwarder(AdLoadRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(String str) throws RemoteException {
        ((AdLoadListener) this.request.listener).reportFailure(0, str);
    }

    @Override
    public final void onFailure(zze error) throws RemoteException {
        ((AdLoadListener) this.request.listener).reportError(error);
    }

    @Override
    public final void onSuccess() throws RemoteException {
        ((AdLoadListener) this.request.listener).reportCompleted();
    }
}
