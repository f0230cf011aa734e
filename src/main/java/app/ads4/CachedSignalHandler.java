/*
 * Maps an AdRequestState to a future. Under the RequestGate's lock it sets the gate's cancelled
 * flag and copies the runner's last ad into the state. If the gate is already consumed, it returns
 * an immediate pair of the state and request. Otherwise it dispatches the state to the request's
 * result listener and returns an immediate null.
 */
package app.ads4;

public final class CachedSignalHandler implements FutureMapper {
    public final RequestGate gate;
    public final LoadRunnerHolder config;
    public final SignalDispatcher dispatcher;
    public final Request2 factory;

    public CachedSignalHandler(RequestGate requestGate, LoadRunnerHolder adConfig, SignalDispatcher signalDispatcher, Request2 request2) {
        this.gate = requestGate;
        this.config = adConfig;
        this.dispatcher = signalDispatcher;
        this.factory = request2;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture immediateValueFuture;
        RequestGate requestGate = this.gate;
        LoadRunnerHolder adConfig = this.config;
        SignalDispatcher signalDispatcher = this.dispatcher;
        Request2 request2 = this.factory;
        AdRequestState adRequestState = (AdRequestState) obj;
        // Holding the gate's monitor keeps setting cancelled and checking consumed atomic against
        // other code that locks the same gate.
        synchronized (requestGate) {
            requestGate.cancelled = true;
            adRequestState.response = ((AdRequestHandler2) ((AsyncTaskRunner) adConfig.runner)).lastAd;
            if (requestGate.consumed) {
                immediateValueFuture = Futures.immediateValueFuture(new ValuePair(adRequestState, request2));
            } else {
                AdSignalMarker create = request2.getResultListener();
                ((SignalDispatcherImpl) signalDispatcher).dispatch(create, adRequestState);
                immediateValueFuture = Futures.immediateValueFuture(null);
            }
        }
        return immediateValueFuture;
    }
}
