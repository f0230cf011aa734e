package app.ads4;

/** The callback an overlay display request hands the service: the client and the request's listener. */
public final class OverlayCallback {
    public final OverlayInfo overlayInfo;
    public final OverlayListener listener;

    public OverlayCallback(OverlayInfo overlayInfo, OverlayListener listener) {
        this.overlayInfo = overlayInfo;
        this.listener = listener;
    }
}
