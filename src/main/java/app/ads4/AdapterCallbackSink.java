package app.ads4;

/**
 * Takes the adapter callback of an ad component once the component is built (AppOpenRtbLoader
 * hands it to the listener of its AdLoadRequest).
 */
public interface AdapterCallbackSink {
    void setAdapterCallback(AdServiceCallback2 callback);
}
