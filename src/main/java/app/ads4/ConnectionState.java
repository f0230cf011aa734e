package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledExecutorService;

/**
 * TimedConnectFuture's connection to the remote ad service (the same service and client as
 * SignalConnectionTask, whose sibling it is): once connected it sends the pending SignalRequest2
 * through ISignalProvider.getSignals, and the service's answer or any failure completes
 * errorNotifier. execute() is the disconnect that TimedConnectFuture's listener runs once the
 * timed future is done.
 */
public final class ConnectionState extends AdServiceConnector implements VoidAction {

    public SignalRequest2 pendingRequest;

    /** looper: where the client's callbacks run (SignalConnectionTask takes the SDK's background one). */
    public ConnectionState(Context context, Looper looper, ScheduledExecutorService executorService) {
        serviceContext = context;
        this.looper = looper;
        scheduler = executorService;
    }

    @Override
    public final synchronized void onConnected(@Nullable Bundle ignoredBundle) {
        // As in SignalConnectionTask: the flag is set before the remote call, so a repeated
        // onConnected never sends a second request.
        if (disconnectRequested) {
            return;
        }
        disconnectRequested = true;

        try {
            ((ISignalProvider) serviceClient.getService()).getSignals(pendingRequest, new SignalServiceListener(this));
        } catch (RemoteException ignored) {
            errorNotifier.setException(new ProtocolException(1));
        } catch (Throwable t) {
            // The report tag is chosen: the class and method names, as SignalConnectionTask's tag names its own.
            zzt.zzo().reportException("ConnectionState.onConnected", t);
            errorNotifier.setException(t);
        }
    }

    @Override
    public final void execute() {
        disconnect();
    }
}
