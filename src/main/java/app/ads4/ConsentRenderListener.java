package app.ads4;

/**
 * SegmentWriter's consent role, moved out unchanged: the render listener AsyncResponseMapper sets
 * on the web view's client before renderVideo is sent.
 */
public final class ConsentRenderListener implements BooleanCallback {
    public Object outputFormat;
    public Object stream;
    public Object trackOutput;

    public ConsentRenderListener(ContentHolder holder, AdWebView adWebView, Releasable releasable) {
        this.outputFormat = holder;
        this.stream = adWebView;
        this.trackOutput = releasable;
    }

    @Override // app.ads4.BooleanCallback
    public final void onResult(boolean result) {
        ContentHolder holder = (ContentHolder) this.outputFormat;
        AdWebView adWebView = (AdWebView) this.stream;
        Releasable releasable = (Releasable) this.trackOutput;
        // Consent is reported only when both an id and a callback exist. The releasable is
        // released either way.
        if (holder.format.info.id != null && adWebView.getCallback() != null) {
            adWebView.getCallback().onConsent(holder.format.info.id);
        }
        releasable.release();
    }
}
