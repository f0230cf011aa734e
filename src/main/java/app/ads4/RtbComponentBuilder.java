package app.ads4;

/**
 * Builds the ad component of one app open RTB load (AppOpenRtbLoader.loadAdForResult) around the
 * adapter's config, its show adapter and the ad's int parameter. ContextBoundFactory hands it to
 * the loader.
 */
public interface RtbComponentBuilder {
    AppOpenRtbComponent build(AdapterConfig adapterConfig, SignalProvider2 signalProvider, IntHolder parameter);
}
