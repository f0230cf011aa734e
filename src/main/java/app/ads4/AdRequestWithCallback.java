package app.ads4;

/**
 * What ComponentHolder's provider hands out (ResultProducer kind 2): the holder itself, paired with
 * the event callback made over its clock.
 */
public final class AdRequestWithCallback {
    public final ComponentHolder request;
    public final AdEventCallback callback;

    public AdRequestWithCallback(ComponentHolder request, AdEventCallback callback) {
        this.request = request;
        this.callback = callback;
    }
}
