/*
 * Callable that starts a remote connection for a request at most once and then waits for the
 * InputStream the connection's future delivers. The wait uses a timeout in seconds taken from a
 * flag.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreamFetchTask implements Callable {
    public final RequestBundle requestBundle;
    public final ParcelableRequest request;

    public StreamFetchTask(RequestBundle ndkRequest, ParcelableRequest parcelableRequest) {
        this.requestBundle = ndkRequest;
        this.request = parcelableRequest;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        RequestBundle ndkRequest = this.requestBundle;
        ParcelableRequest parcelableRequest = this.request;
        RemoteAdRequestTask listener = ndkRequest.policy;
        Future settableFuture;
        // The lock makes checking and setting connectRequested one step, so concurrent calls share
        // one connection attempt and one future, and later calls only wait on it.
        synchronized (listener.lock) {
            if (listener.connectRequested) {
                settableFuture = listener.future;
            } else {
                listener.connectRequested = true;
                listener.pendingRequest = parcelableRequest;
                listener.client.checkAvailabilityAndConnect();
                // The request is stored before connecting. A RemoteClientDisconnect listener runs
                // on the background executor once the future completes.
                listener.future.addListener(new RemoteClientDisconnect(listener), Executors2.BACKGROUND);
                settableFuture = listener.future;
            }
        }
        // Throws TimeoutException once the flag's number of seconds passes, or ExecutionException
        // if the future failed.
        return (InputStream) settableFuture.get(((Integer) zzba.zzc().getFlagValue(AdsUtil.STREAM_TIMEOUT_FLAG)).intValue(), TimeUnit.SECONDS);
    }
}
