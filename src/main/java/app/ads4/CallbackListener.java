package app.ads4;

import java.util.concurrent.ExecutionException;

/**
 * Guava's Futures.CallbackListener: once the future is done, hands its value to onSuccess2 or its
 * failure to onFailure2.
 */
public final class CallbackListener implements Runnable {
    public final ListenableFuture future;
    public final LoadCallback callback;

    public CallbackListener(ListenableFuture future, LoadCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure2(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure2(e);
            return;
        }
        callback.onSuccess2(value);
    }
}
