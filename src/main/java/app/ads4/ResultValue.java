package app.ads4;

/**
 * The parts one RTB ad source is loaded with, as the factories put them together
 * (CompositeSignalSupplier, RetrieverProvider, ScopedSupplier, ServiceFactory): the signal
 * request, the executor, the response parser and the adapter loader that ActionRunner runs.
 */
public final class ResultValue {
    public final SignalRequest signalRequest;
    public final ExecutorWithFuture executor;
    public final JsonResponseParser parser;
    public final AdLoader4 loader;

    public ResultValue(SignalRequest signalRequest, ExecutorWithFuture executor, JsonResponseParser parser, AdLoader4 loader) {
        this.signalRequest = signalRequest;
        this.executor = executor;
        this.parser = parser;
        this.loader = loader;
    }
}
