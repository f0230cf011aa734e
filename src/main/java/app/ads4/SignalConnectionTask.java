/*
 * Asks a remote ad service for signals once connected, passing the stored signalRequest and a
 * SignalServiceListener for the reply. A failure during the call, or a suspended connection, is
 * passed to errorNotifier as an exception. The constructor fills connector fields inherited from
 * AdServiceConnector.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalConnectionTask extends AdServiceConnector {

    public SignalRequestParcel signalRequest;

    public SignalConnectionTask(Context context, ScheduledExecutorService executorService) {
        serviceContext = context;
        looper = zzt.zzt().zzb();
        scheduler = executorService;
    }

    @Override
    public final synchronized void onConnected(@Nullable Bundle ignoredBundle) {
        // disconnectRequested acts as a once-only guard, and synchronized keeps two concurrent
        // callbacks from both getting past it.
        if (disconnectRequested) {
            return;
        }
        disconnectRequested = true;

        // signalRequest is read here, so it should be set before the connection completes.
        try {
            ((ISignalProvider) serviceClient.getService()).getSignalsForAd(signalRequest, new SignalServiceListener(this));
        } catch (RemoteException ignored) {
            errorNotifier.setException(new ProtocolException(1));
        } catch (Throwable t) {
            // Errors other than RemoteException are also reported under the client task name
            // before being forwarded.
            zzt.zzo().reportException("RemoteAdsServiceSignalClientTask.onConnected", t);
            errorNotifier.setException(t);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // For example, cause 2 yields a message ending in "cause: 2."
        String message =
                String.format(Locale.US, "Remote ad service connection suspended, cause: %d.", cause);
        Logger3.debug(message);
        errorNotifier.setException(new ProtocolException(message));
    }
}
