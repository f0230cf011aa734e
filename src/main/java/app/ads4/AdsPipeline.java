/*
 * Wires one ad pipeline: it keeps the config, wraps the result callback in an AppEventDispatcher,
 * and feeds that dispatcher and the config's video listener to an AdErrorForwarder.
 */
package app.ads4;

public final class AdsPipeline
{
    public final AdErrorForwarder cacheLoader;
    public final AppEventDispatcher networkBridge;
    public final AdServicesConfig sessionConfig;

    public AdsPipeline(AdServicesConfig adservicesconfig, ResultCallback2 resultcallback2)
    {
        sessionConfig = adservicesconfig;
        // This is built first because the forwarder takes it as its first argument.
        networkBridge = new AppEventDispatcher(resultcallback2);
        cacheLoader = new AdErrorForwarder(networkBridge, adservicesconfig.videoListener);
    }
}
