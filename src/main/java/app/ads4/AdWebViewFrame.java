/*
 * The ad web view as the ad code places it: a FrameLayout holding the WebViewDelegate that
 * WebViewFactory builds, standing for it in the layout (getView() is this frame) and handing every
 * other AdWebView call to the web view inside.
 */
package app.ads4;

import android.widget.FrameLayout;

/**
 * Wraps one WebViewDelegate so that the ad code can work with a FrameLayout. The frame goes into
 * layouts, while state, loading, listeners and lifecycle all stay with the delegate. Every
 * AdWebView method except getView passes its arguments and its return value straight through.
 */
public final class AdWebViewFrame extends FrameLayout implements AdWebView {
    /**
     * Public and final, and set once in the constructor, so the frame and any caller reading this
     * field reach the same web view for the frame's whole life.
     */
    public final WebViewDelegate delegate;

    public AdWebViewFrame(WebViewDelegate delegate) {
        // The frame is built on the delegate's own context, so both views share one context. A
        // null delegate throws on this line, before the field is set.
        super(delegate.getContext());
        this.delegate = delegate;
        // The delegate becomes the only child, with MATCH_PARENT both ways, so the web view fills
        // whatever size the frame is laid out at. As with any Android view, this fails if the
        // delegate already has a parent, so one delegate can be wrapped by only one frame at a
        // time.
        addView(delegate, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Listener registration, listener removal and JS interfaces all live in the delegate.
     * Listeners added through the frame and through the delegate field therefore land in the same
     * place.
     */
    @Override public void addEventListener(String a0, EventListener a1) { delegate.addEventListener(a0, a1); }
    @Override public void removeHandler(String a0, EventListener a1) { delegate.removeHandler(a0, a1); }
    @Override public void addJsInterface(String a0, EventListener a1) { delegate.addJsInterface(a0, a1); }
    @Override public void addTarget(String a0, ContainerModule a1) { delegate.addTarget(a0, a1); }
    /**
     * The delegate's boolean result comes back unchanged, because the frame keeps no flags of its
     * own.
     */
    @Override public boolean applyFlags(int a0, boolean a1) { return delegate.applyFlags(a0, a1); }
    @Override public void attachContext(android.content.Context a0) { delegate.attachContext(a0); }
    @Override public void attachMarker(MarkerInterface3 a0) { delegate.attachMarker(a0); }
    @Override public boolean canGoBack() { return delegate.canGoBack(); }
    @Override public void clearCache() { delegate.clearCache(); }
    @Override public void clearState() { delegate.clearState(); }
    /**
     * Only the delegate is destroyed, and the frame keeps it as its child. isDestroyed reports the
     * delegate's state, not the frame's.
     */
    @Override public void destroy() { delegate.destroy(); }
    @Override public void disable() { delegate.disable(); }
    @Override public void dismissOverlay() { delegate.dismissOverlay(); }
    @Override public ImportResult fetchImport() { return delegate.fetchImport(); }
    @Override public Action2 getActionHandler() { return delegate.getActionHandler(); }
    @Override public android.app.Activity getActivity() { return delegate.getActivity(); }
    @Override public AdConfig2 getAdConfig() { return delegate.getAdConfig(); }
    /**
     * Getters like this one keep no cached copy, so each call reads the delegate's current value,
     * including one just set through the matching setter.
     */
    @Override public com.google.android.gms.dynamic.IObjectWrapper getAdData() { return delegate.getAdData(); }
    @Override public AdOverlay getAdOverlay() { return delegate.getAdOverlay(); }
    @Override public AdSizeParams getAdSize() { return delegate.getAdSize(); }
    @Override public String getAdUnitId() { return delegate.getAdUnitId(); }
    @Override public com.google.android.gms.ads.internal.zza getAdsInternal() { return delegate.getAdsInternal(); }
    @Override public android.content.Context getAppContext() { return delegate.getAppContext(); }
    @Override public Bridge getBridge() { return delegate.getBridge(); }
    @Override public String getCacheKey() { return delegate.getCacheKey(); }
    @Override public int getChunkSize() { return delegate.getChunkSize(); }
    @Override public CloseListener getCloseListener() { return delegate.getCloseListener(); }
    @Override public NativeConsentListener getCallback() { return delegate.getCallback(); }
    @Override public RefreshListener getRefreshListener() { return delegate.getRefreshListener(); }
    @Override public AdConfig2 getConfig() { return delegate.getConfig(); }
    @Override public Object getContent() { return delegate.getContent(); }
    @Override public DisplayInfo getDisplayInfo() { return delegate.getDisplayInfo(); }
    @Override public com.google.android.gms.ads.internal.overlay.zzl getFullScreenOverlay() { return delegate.getFullScreenOverlay(); }
    @Override public StateListener3 getListener() { return delegate.getListener(); }
    @Override public com.google.android.gms.ads.internal.overlay.zzl getOverlayController() { return delegate.getOverlayController(); }
    /**
     * The future belongs to the delegate and the frame completes nothing itself, so waiting on it
     * means waiting on the web view.
     */
    @Override public ListenableFuture getReadyFuture() { return delegate.getReadyFuture(); }
    @Override public AdRequestInfo getRequestInfo() { return delegate.getRequestInfo(); }
    @Override public AdTab getTab() { return delegate.getTab(); }
    @Override public VideoStateHost getVideoState() { return delegate.getVideoState(); }
    /**
     * Returns whatever list the delegate gives for that event name.
     */
    @Override public java.util.List<EventListener> getEventListeners(String eventName) { return delegate.getEventListeners(eventName); }
    @Override public AdWebViewClient getClient() { return delegate.getClient(); }
    @Override public boolean isDestroyed() { return delegate.isDestroyed(); }
    /**
     * The one method that does not forward. Callers placing the ad in a layout get the frame,
     * which already holds the web view as its child. Adding the delegate elsewhere would give it a
     * second parent.
     */
    @Override public android.view.View getView() { return this; }
    @Override public android.webkit.WebViewClient getWebViewClient() { return delegate.getWebViewClient(); }
    /**
     * Unlike getView, this returns the web view inside the frame, for callers that need
     * WebView-level calls.
     */
    @Override public android.webkit.WebView getWebView() { return delegate.getWebView(); }
    @Override public void goBack() { delegate.goBack(); }
    @Override public boolean isAttached() { return delegate.isAttached(); }
    @Override public boolean isFinished() { return delegate.isFinished(); }
    @Override public boolean isLoading() { return delegate.isLoading(); }
    @Override public boolean isReady() { return delegate.isReady(); }
    @Override public boolean isVisible() { return delegate.isVisible(); }
    /**
     * Loading calls go to the web view inside. The frame then shows whatever the delegate renders,
     * at the frame's size.
     */
    @Override public void loadDataWithBaseURL(String a0, String a1, String a2, String a3, String a4) { delegate.loadDataWithBaseURL(a0, a1, a2, a3, a4); }
    @Override public void loadData(String a0, String a1, String a2) { delegate.loadData(a0, a1, a2); }
    @Override public void loadPrecache(String a0, PrecacheListener a1) { delegate.loadPrecache(a0, a1); }
    /**
     * The delegate handles requests, preloads and precache listeners. The frame only passes the
     * arguments on, in the same order.
     */
    @Override public void loadRequest(AdRequestInfo a0, ImportResult a1) { delegate.loadRequest(a0, a1); }
    @Override public void loadUrl(String a0) { delegate.loadUrl(a0); }
    @Override public void logEventWithParams(String a0, java.util.Map a1) { delegate.logEventWithParams(a0, a1); }
    @Override public void logEvent(String a0, org.json.JSONObject a1) { delegate.logEvent(a0, a1); }
    @Override public void onAdClicked() { delegate.onAdClicked(); }
    @Override public void onEvent(String a0) { delegate.onEvent(a0); }
    /**
     * Pause and resume are not tied to the frame's own view lifecycle. The owner must call them,
     * and they reach only the delegate.
     */
    @Override public void onPause() { delegate.onPause(); }
    @Override public void onResult(LayoutBounds a0) { delegate.onResult(a0); }
    @Override public void onResume() { delegate.onResume(); }
    @Override public void onStarted() { delegate.onStarted(); }
    @Override public void onStopped() { delegate.onStopped(); }
    @Override public void prepare() { delegate.prepare(); }
    @Override public void refresh() { delegate.refresh(); }
    @Override public void registerPreloader(String a0, PrecacheListener a1) { delegate.registerPreloader(a0, a1); }
    @Override public void reload() { delegate.reload(); }
    @Override public void setActionHandler(Action2 a0) { delegate.setActionHandler(a0); }
    @Override public void setActive(boolean a0) { delegate.setActive(a0); }
    @Override public void setAdData(com.google.android.gms.dynamic.IObjectWrapper a0) { delegate.setAdData(a0); }
    @Override public void setAdSize(AdSizeParams a0) { delegate.setAdSize(a0); }
    @Override public void setBridge(Bridge a0) { delegate.setBridge(a0); }
    @Override public void setCustomClose(boolean a0) { delegate.setCustomClose(a0); }
    @Override public void setDebugMode(boolean a0) { delegate.setDebugMode(a0); }
    @Override public void setDisplayed(boolean a0) { delegate.setDisplayed(a0); }
    @Override public void setFullScreen(boolean a0) { delegate.setFullScreen(a0); }
    @Override public void setIsPinging(boolean a0) { delegate.setIsPinging(a0); }
    /**
     * Overlay setters and getters both go through the delegate, so the frame never holds an
     * overlay itself.
     */
    @Override public void setLoaderOverlay(com.google.android.gms.ads.internal.overlay.zzl a0) { delegate.setLoaderOverlay(a0); }
    @Override public void setOverlayListener(com.google.android.gms.ads.internal.overlay.zzl a0) { delegate.setOverlayListener(a0); }
    @Override public void setProgress(int a0) { delegate.setProgress(a0); }
    @Override public void setProperty(String a0, String a1) { delegate.setProperty(a0, a1); }
    @Override public void setRenderMode(int a0) { delegate.setRenderMode(a0); }
    @Override public void setScrollable(boolean a0) { delegate.setScrollable(a0); }
    @Override public void setTransparent(boolean a0) { delegate.setTransparent(a0); }
    @Override public void setVideoState(VideoStateHost a0) { delegate.setVideoState(a0); }
    @Override public void setWebChromeClient(android.webkit.WebChromeClient a0) { delegate.setWebChromeClient(a0); }
    /**
     * Setting a client here sets it on the delegate, and getWebViewClient reads it back from that
     * same delegate.
     */
    @Override public void setWebViewClient(android.webkit.WebViewClient a0) { delegate.setWebViewClient(a0); }
    @Override public void stopPlayback() { delegate.stopPlayback(); }
    @Override public void suspend() { delegate.suspend(); }
    /**
     * Both arguments reach the delegate unchanged; the frame adds no timing of its own.
     */
    @Override public void synchronize(long a0, boolean a1) { delegate.synchronize(a0, a1); }
    @Override public void unregister(String a0, PrecacheListener a1) { delegate.unregister(a0, a1); }
    /**
     * Passed on unchanged, like every other call apart from getView.
     */
    @Override public void zzbn() { delegate.zzbn(); }
    @Override public void zzbo() { delegate.zzbo(); }
    @Override public android.content.pm.PackageInfo zzp() { return delegate.zzp(); }
}
