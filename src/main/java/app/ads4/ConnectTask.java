/*
 * Holder of two objects whose use depends on kind. With kind 2, toString renders a from/to pair of
 * subscription states as JSON. supplyFuture treats first as a signal config and second as a signal
 * request and starts a service connection. The connection task's monitor ensures a connection is
 * started only while connecting is unset. Later callers get a timed view of the same
 * error-notifier future.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.onesignal.OSSubscriptionState;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ConnectTask implements FutureSupplier
{
    public final int kind;
    public Object second;
    public Object first;

    @Override
    public final String toString()
    {
        switch (kind)
        {
        case 2:
            JSONObject jsonObject = new JSONObject();
            try {
                // If building the JSON fails, the error is printed and the partly filled object is
                // still returned.
                jsonObject.put("from", ((OSSubscriptionState) first).if__2());
                jsonObject.put("to", ((OSSubscriptionState) second).if__2());
            } catch (Throwable throwable2) {
                throwable2.printStackTrace();
            }
            return jsonObject.toString();
        default:
            return super.toString();
        }
    }

    @Override
    public final ListenableFuture supplyFuture()
    {
        SignalConfig signalConfig = (SignalConfig) first;
        SignalRequestParcel signalRequestParcel = (SignalRequestParcel) second;
        SignalConnectionTask signalConnectionTask = signalConfig.connection;
        // A timeout in milliseconds is read from a flag and applied to the returned future in both
        // branches.
        long l = ((Long) zzba.zzc().getFlagValue(Flags2.SIGNAL_TIMEOUT)).longValue();
        ListenableFuture listenableFuture;
        synchronized (signalConnectionTask)
        {
            if (signalConnectionTask.connecting)
            {
                // A connection is already in progress, so the existing notifier is reused instead
                // of starting a second connection.
                listenableFuture = Futures.withTimeout(signalConnectionTask.errorNotifier, l, TimeUnit.MILLISECONDS, signalConnectionTask.scheduler);
            } else
            {
                signalConnectionTask.connecting = true;
                signalConnectionTask.signalRequest = signalRequestParcel;
                // Java monitors are reentrant, so this nested block on the same object never
                // blocks.
                synchronized (signalConnectionTask)
                {
                    // The client is created once and reused on later attempts. The task itself is
                    // passed as both listener arguments.
                    if (signalConnectionTask.serviceClient == null)
                    {
                        signalConnectionTask.serviceClient = new SignalServiceClient(signalConnectionTask.serviceContext, signalConnectionTask.looper, signalConnectionTask, signalConnectionTask);
                    }
                    signalConnectionTask.serviceClient.checkAvailabilityAndConnect();
                }
                listenableFuture = Futures.withTimeout(signalConnectionTask.errorNotifier, l, TimeUnit.MILLISECONDS, signalConnectionTask.scheduler);
                // Once the timed future completes, whether by success, failure or timeout, a
                // disconnect task runs on the background executor.
                listenableFuture.addListener(new ServiceDisconnectTask(signalConnectionTask), Executors2.BACKGROUND);
            }
            return listenableFuture;
        }
    }

    public ConnectTask(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
