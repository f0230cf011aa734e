/*
 * Starts loading signals as soon as it is built and chains an async transform and an exception
 * handler into one result future. claim then hands that future out at most once, under the
 * object's lock, to a caller whose result listener equals the request's.
 */
package app.ads4;

import javax.annotation.concurrent.GuardedBy;

public final class RequestGate {
    public final Request2 request;
    public final ListenableFuture result;
    
    /**
     * Set only inside claim, which keeps a second caller from getting the same future.
     */
    public @GuardedBy("this") boolean consumed;
    public @GuardedBy("this") boolean cancelled = false;

    public RequestGate(final SignalDispatcher signals, LoadRunnerHolder monitor, final Request2 request){
        this.consumed = false;
        this.request = request;

        final RequestConfig3 config = (RequestConfig3) request;
        AsyncTaskRunner runner = (AsyncTaskRunner) monitor.runner;
        LoadResult signalGenerator = config.loadResult;
        LoadOptions requestBuilder = config.loadOptions;
        // Loading starts here, so work is already underway before anyone calls claim.
        ListenableFuture loadedSignals = ((AdRequestHandler2) runner).load(signalGenerator, requestBuilder, null);
        CachedSignalHandler loadInterstitialData = new CachedSignalHandler(this, monitor, signals, request);
        // Both steps run on the request's executor.
        ListenableFuture result = Futures.transformAsync(loadedSignals, loadInterstitialData, request.getExecutor());
        // Exceptions from the load or the transform go to ExceptionRethrower instead of the
        // success path.
        result = Futures.catchingWith(result, Exception.class, new ExceptionRethrower(this, monitor), request.getExecutor());
        this.result = result;
    }

    // Hands out the pending result once, and only when the request's tag matches the given listener.
    public final synchronized ListenableFuture claim(RequestConfig3 config) {
        if (cancelled || this.consumed) {
            return null;
        }
        Object rt = this.request.getResultListener();
        // A null listener on either side never matches, so claim returns null.
        if (rt == null || config.resultListener == null) {
            return null;
        }
        if (!this.request.getResultListener().equals(config.resultListener)) {
            return null;
        }
        this.consumed = true;
        return this.result;
    }
}
