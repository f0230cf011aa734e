/*
 * Forwards error callbacks to a listener held in an atomic reference. While the reference is
 * empty, errors are dropped.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class DelegatingListener2 implements ErrorCallback {
    public final AtomicReference delegate = new AtomicReference();

    @Override // app.ads4.ErrorCallback
    public final void onError(zzs error) {
        // The reference is read once, so a concurrent swap cannot change the target between the
        // null check and the call.
        zzdg listener = (zzdg) this.delegate.get();
        if (listener != null) {
            // Remote failures and NullPointerExceptions thrown by the listener are logged rather
            // than propagated, so they never reach the caller of onError.
            try {
                listener.zze(error);
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }
}
