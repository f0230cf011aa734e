/*
 * Holds two untyped slots that several constructors fill with different pairings. supplyFuture
 * reads them as a SourceState and a SignalRequest2, so it works only for objects built with that
 * constructor. Under the connection state's lock, a caller arriving while a connection is in
 * progress gets a timed view of the shared errorNotifier. The first caller instead records its
 * request, creates the client if needed, starts connecting and attaches a completion listener.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.TimeUnit;

public final class TimedConnectFuture implements FutureSupplier {
    public Object source;
    public Object target;

    public TimedConnectFuture(ConnectRequest connectRequest) {
        this.target = connectRequest;
        this.source = ValueParser.parse(connectRequest.getEndpoint());
    }

    public TimedConnectFuture(String str, String[] strArr) {
        this.source = str;
        this.target = strArr;
    }

    public TimedConnectFuture(SourceHolder sourceHolder) {
        this.source = sourceHolder;
    }

    public TimedConnectFuture(SourceState sourceState, SignalRequest2 request) {
        this.source = sourceState;
        this.target = request;
    }

    public TimedConnectFuture(TaskQueueHolder queueHolder)
    {
        target = queueHolder;
    }


    @Override
    public final ListenableFuture supplyFuture() {
        SourceState sourceState = (SourceState) this.source;
        SignalRequest2 request = (SignalRequest2) this.target;
        ConnectionState connectionState = sourceState.state;
        // The timeout in milliseconds is read from a flag on every call.
        long longValue = ((Long) zzba.zzc().getFlagValue(Flags2.connectTimeout)).longValue();
        synchronized (connectionState) {
            if (connectionState.connecting) {
                return Futures.withTimeout(connectionState.errorNotifier, longValue, TimeUnit.MILLISECONDS, connectionState.scheduler);
            }
            connectionState.connecting = true;
            connectionState.pendingRequest = request;
            // Re-locking the monitor already held is reentrant, so this inner block never waits.
            synchronized (connectionState) {
                if (connectionState.serviceClient == null) {
                    connectionState.serviceClient = new SignalServiceClient(connectionState.serviceContext, connectionState.looper, connectionState, connectionState);
                }
                connectionState.serviceClient.checkAvailabilityAndConnect();
            }
            ListenableFuture withTimeout = Futures.withTimeout(connectionState.errorNotifier, longValue, TimeUnit.MILLISECONDS, connectionState.scheduler);
            withTimeout.addListener(new DispatchTask2(connectionState, 4), Executors2.DIRECT);
            return withTimeout;
        }
    }
}
