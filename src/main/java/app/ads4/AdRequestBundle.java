package app.ads4;

/**
 * What RequestBundleProvider builds for one ad request: the session's ad unit id, a string from its
 * string provider, the session's event listener, its click source, the request parameters and the
 * event tracker. Nothing reads it back in the code, so it only keeps them.
 */
public final class AdRequestBundle {
    public final String adUnitId;
    public final String text;
    public final AdEventListener7 eventListener;
    public final ClickSource clickSource;
    public final AdRequestParams requestParams;
    public final EventTracker eventTracker;

    public AdRequestBundle(String adUnitId, String text, AdEventListener7 eventListener, ClickSource clickSource,
            AdRequestParams requestParams, EventTracker eventTracker) {
        this.adUnitId = adUnitId;
        this.text = text;
        this.eventListener = eventListener;
        this.clickSource = clickSource;
        this.requestParams = requestParams;
        this.eventTracker = eventTracker;
    }
}
