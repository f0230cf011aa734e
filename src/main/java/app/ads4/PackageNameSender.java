/*
 * Holds two untyped values whose meaning depends on the constructor and method used. invoke treats
 * first as a Context and second as a String, then sends the wrapped context, that string and the
 * context's package name to the request. post2 treats first as a Handler and posts a
 * DispatchRunnable4 carrying this object and the lock.
 */
package app.ads4;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import java.io.Serializable;
import java.util.HashMap;

public final class PackageNameSender implements ParcelCallback, Applicator {

    public Object first;
    public Object second;

    public PackageNameSender(Object first2, Serializable second2) {
        this.first = first2;
        this.second = second2;
    }

    public PackageNameSender(Target target, MarkerInterface2 markerInterface2) {
        // Fails at once with an exception when target is null.
        target.getClass();
        this.first = target;
        this.second = markerInterface2;
    }

    public PackageNameSender() {
        this.first = new HashMap<>();
        this.second = null;
    }

    public final void post2(SyncLock lock) {
        ((Handler) this.first).post(new DispatchRunnable4(this, lock));
    }

    @Override public final void invoke(RequestHolder3 request) throws RemoteException {
        Context context = (Context) this.first;
        request.send(com.google.android.gms.dynamic.ObjectWrapper.wrap(context), (String) this.second, context.getPackageName());
    }

    @Override public final void accept(Object result) {
        Payload payload = (Payload) result;
    }
}
