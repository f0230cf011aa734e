package app.ads4;

/**
 * The "setInspectorGesture" entry of the publisher settings (AdRendererComponent): holds the ad
 * inspector's state it applies to, as AdEventDispatcherHolder does for "setTestMode".
 */
public final class JsonProvider {
    public final AdEventDispatcher dispatcher;

    public JsonProvider(AdEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
