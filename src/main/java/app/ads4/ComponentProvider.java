package app.ads4;

/**
 * Exposes four collaborators: request settings, signals, request handler and request batcher.
 */
public interface ComponentProvider {
    AdRequestParams getSettings();

    SignalCollector getSignals();

    AdRequestHandler4 getTracker();

    AdRequestBatcher getStore();
}
