package app.ads4;

/**
 * The receiver of an ad session's events, built from the options (ResultProducer) or the payload
 * (SupplierAdapter) its ad was requested with; AdSession hands it to the session's callback.
 */
public final class AdEventCallback {
    public final Object source;

    public AdEventCallback(Object source) {
        this.source = source;
    }
}
