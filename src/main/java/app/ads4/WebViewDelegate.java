/*
 * The ad web view itself (WebViewFactory builds it inside an AdWebViewFrame). The ad SDK's web view
 * is not rebuilt: this is a plain stand-in, a WebView that keeps what the ad code sets on it and reads back (sizes,
 * handlers, listeners, overlays, flags), and does the web work WebView itself
 * does. It runs no page-side script: no line of the code shows the page's message API, so events
 * and JS messages sent to it are kept with their handlers only.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.MutableContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.dynamic.IObjectWrapper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewDelegate extends WebView implements AdWebView {
    /** The flags a new web view starts with: none set. */
    public static final int DEFAULT_FLAGS = 0;

    public final WebViewContext webViewContext;
    public final String baseUrl;
    public final boolean enableJs;
    public final ClientConfig clientConfig;
    public final TouchEventHolder signals;
    public final AdConfig2 config;
    public final com.google.android.gms.ads.internal.zzl requestHandle;
    public final zza adsInternal;
    public final ClearcutLogger logger;
    public final AdRequestInfo request;
    public final ImportResult importResult;

    /**
     * Listeners per event name. Every method that reads or changes this map is synchronized on the
     * view, so all of them see a consistent list.
     */
    public final Map<String, List<EventListener>> eventListeners = new HashMap<>();
    /**
     * Completed by prepare with this view. isReady and getReadyFuture read it, so anything waiting
     * on the future proceeds only after prepare has been called.
     */
    public final TaskFuture readyFuture = new TaskFuture();

    public AdSizeParams adSize;
    /**
     * Changed only through applyFlags, under the view's monitor.
     */
    public int flags = DEFAULT_FLAGS;
    public Action2 actionHandler;
    public IObjectWrapper adData;
    public Bridge bridge;
    public zzl overlay;
    public VideoStateHost videoState;
    /**
     * Set by loadRequest. When non-null, these two take precedence over the constructor's request
     * and importResult in getRequestInfo and fetchImport.
     */
    public AdRequestInfo loadedRequest;
    public ImportResult loadedImport;
    public boolean fullScreen;
    public boolean started;
    public boolean destroyed;
    /**
     * Page load percentage from setProgress. It starts at 0, so isLoading reports true until a
     * value of 100 or more is set.
     */
    public int progress;

    public WebViewDelegate(WebViewContext context, AdSizeParams adSize, String baseUrl, boolean enableJs,
                           ClientConfig clientConfig, TouchEventHolder signals, AdConfig2 config,
                           com.google.android.gms.ads.internal.zzl requestHandle, zza adsInternal,
                           ClearcutLogger logger, AdRequestInfo request, ImportResult importResult) {
        // The WebView is built on the mutable wrapper, so attachContext can later change the base
        // that getActivity and getAppContext resolve.
        super(context);
        this.webViewContext = context;
        this.adSize = adSize;
        this.baseUrl = baseUrl;
        this.enableJs = enableJs;
        this.clientConfig = clientConfig;
        this.signals = signals;
        this.config = config;
        this.requestHandle = requestHandle;
        this.adsInternal = adsInternal;
        this.logger = logger;
        this.request = request;
        this.importResult = importResult;
        // JavaScript is switched on or off once, here; enableJs is not consulted again afterwards.
        getSettings().setJavaScriptEnabled(enableJs);
    }

    @Override public synchronized void addEventListener(String eventName, EventListener listener) {
        // A list is created the first time a listener is added for a name. A listener added twice
        // is stored twice, and each removeHandler call takes out only its first occurrence.
        List<EventListener> list = eventListeners.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            eventListeners.put(eventName, list);
        }
        list.add(listener);
    }
    @Override public synchronized void removeHandler(String eventName, EventListener listener) {
        // Removing under an unknown name, or a listener that is not present, changes nothing.
        List<EventListener> list = eventListeners.get(eventName);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override public synchronized List<EventListener> getEventListeners(String eventName) {
        List<EventListener> list = eventListeners.get(eventName);
        // Returns a copy, so callers can iterate it after the lock is released without affecting
        // the stored list. An unknown name gives a new empty list, never null.
        return list == null ? new ArrayList<EventListener>() : new ArrayList<>(list);
    }
    // What the engine would do with JS interfaces, targets, markers, precache listeners, properties and
    // the display, debug, render and sync settings is not rebuilt: the stand-in keeps none of them.
    @Override public void addJsInterface(String name, EventListener listener) { }
    @Override public void addTarget(String canonicalName, ContainerModule target) { }

    /** Sets or clears the given flag bits; true when that changed them. */
    @Override public synchronized boolean applyFlags(int bits, boolean set) {
        // Example: flags 0101 with bits 0011 and set true gives 0111 and returns true. Set false
        // then gives 0100, also true. Repeating either call returns false because nothing changes.
        int before = flags;
        flags = set ? (flags | bits) : (flags & ~bits);
        return flags != before;
    }
    /**
     * Swapping the wrapper's base changes what getActivity and getAppContext return from then on.
     */
    @Override public void attachContext(Context context) { webViewContext.setBaseContext(context); }
    @Override public void attachMarker(MarkerInterface3 marker) { }
    /**
     * Delegates to WebView's clearCache(true), which also drops cached files on disk.
     */
    @Override public void clearCache() { clearCache(true); }
    @Override public synchronized void clearState() {
        // Drops every registered event listener; flags, overlay, request and other state are kept.
        eventListeners.clear();
    }
    @Override public void disable() { setEnabled(false); }
    @Override public void suspend() { }
    /**
     * Clearing the overlay makes both getOverlayController and getFullScreenOverlay return null.
     */
    @Override public void dismissOverlay() { overlay = null; }
    @Override public ImportResult fetchImport() { return loadedImport != null ? loadedImport : importResult; }
    @Override public Action2 getActionHandler() { return actionHandler; }
    @Override public Activity getActivity() {
        Context base = webViewContext.getBaseContext();
        // Unwraps nested ContextWrappers until an Activity is found. For example, a
        // ContextThemeWrapper over an Activity yields that Activity. A chain that ends in an
        // application or service context yields null.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        return base instanceof Activity ? (Activity) base : null;
    }
    /**
     * getAdConfig and getConfig return the same object.
     */
    @Override public AdConfig2 getAdConfig() { return config; }
    @Override public AdConfig2 getConfig() { return config; }
    @Override public IObjectWrapper getAdData() { return adData; }
    @Override public AdOverlay getAdOverlay() { return null; }
    @Override public AdSizeParams getAdSize() { return adSize; }
    /** The web view is given no ad unit id: none. */
    @Override public String getAdUnitId() { return null; }
    @Override public zza getAdsInternal() { return adsInternal; }
    @Override public Context getAppContext() { return webViewContext.getApplicationContext(); }
    @Override public Bridge getBridge() { return bridge; }
    /** No precache is set up on this view: no key and no chunk size. */
    @Override public String getCacheKey() { return null; }
    @Override public int getChunkSize() { return 0; }
    @Override public CloseListener getCloseListener() { return null; }
    @Override public NativeConsentListener getCallback() { return null; }
    @Override public RefreshListener getRefreshListener() { return null; }
    /** The stand-in renders no ad, so it holds no ad content. */
    @Override public Object getContent() { return null; }
    @Override public DisplayInfo getDisplayInfo() { return null; }
    /**
     * Non-null only while setFullScreen(true) is in effect and an overlay has been set through
     * setOverlayListener.
     */
    @Override public zzl getFullScreenOverlay() { return fullScreen ? overlay : null; }
    @Override public zzl getOverlayController() { return overlay; }
    @Override public StateListener3 getListener() { return null; }
    @Override public ListenableFuture getReadyFuture() { return readyFuture; }
    @Override public AdRequestInfo getRequestInfo() { return loadedRequest != null ? loadedRequest : request; }
    @Override public AdTab getTab() { return null; }
    @Override public VideoStateHost getVideoState() { return videoState; }
    @Override public AdWebViewClient getClient() {
        WebViewClient client = getWebViewClient();
        // Only a client that is an AdWebViewClient counts; any other WebViewClient, or none at
        // all, gives null.
        return client instanceof AdWebViewClient ? (AdWebViewClient) client : null;
    }
    @Override public boolean isDestroyed() { return destroyed; }
    @Override public View getView() { return this; }
    @Override public WebView getWebView() { return this; }
    @Override public boolean isAttached() { return isAttachedToWindow(); }
    /**
     * Same flag as isDestroyed; it becomes true only in destroy.
     */
    @Override public boolean isFinished() { return destroyed; }
    @Override public boolean isLoading() { return progress < 100; }
    @Override public boolean isReady() { return readyFuture.isDone(); }
    /**
     * Only VISIBLE counts: INVISIBLE and GONE both give false, and the visibility of ancestor
     * views is not checked.
     */
    @Override public boolean isVisible() { return getVisibility() == View.VISIBLE; }
    @Override public void loadPrecache(String url, PrecacheListener listener) { }
    @Override public void registerPreloader(String name, PrecacheListener listener) { }
    @Override public void unregister(String name, PrecacheListener listener) { }
    /**
     * Only records the request and import for the getters; no page is loaded here.
     */
    @Override public void loadRequest(AdRequestInfo adRequestInfo, ImportResult importResult) {
        this.loadedRequest = adRequestInfo;
        this.loadedImport = importResult;
    }
    @Override public void logEventWithParams(String eventName, Map params) { }
    @Override public void logEvent(String eventName, JSONObject params) { }
    @Override public void onAdClicked() { }
    @Override public void onEvent(String event) { }
    @Override public void onResult(LayoutBounds bounds) { }
    @Override public void onStarted() { started = true; }
    @Override public void onStopped() { started = false; }
    /**
     * This is the only place the ready future is completed, so isReady stays false until it runs.
     */
    @Override public void prepare() { readyFuture.set(this); }
    /**
     * Reloads whatever page the WebView currently shows.
     */
    @Override public void refresh() { reload(); }
    @Override public void setActionHandler(Action2 action2) { this.actionHandler = action2; }
    @Override public void setActive(boolean active) { }
    @Override public void setAdData(IObjectWrapper adData) { this.adData = adData; }
    @Override public void setAdSize(AdSizeParams adSize) { this.adSize = adSize; }
    @Override public void setBridge(Bridge bridge) { this.bridge = bridge; }
    @Override public void setCustomClose(boolean customClose) { }
    @Override public void setDebugMode(boolean debugMode) { }
    @Override public void setDisplayed(boolean displayed) { }
    @Override public void setFullScreen(boolean fullScreen) { this.fullScreen = fullScreen; }
    @Override public void setIsPinging(boolean pinging) { }
    @Override public void setLoaderOverlay(zzl overlay) { }
    /**
     * This is the only setter that stores an overlay; setLoaderOverlay ignores its argument.
     */
    @Override public void setOverlayListener(zzl overlay) { this.overlay = overlay; }
    @Override public void setProgress(int progress) { this.progress = progress; }
    @Override public void setProperty(String name, String value) { }
    @Override public void setRenderMode(int renderMode) { }
    @Override public void setScrollable(boolean scrollable) {
        setVerticalScrollBarEnabled(scrollable);
        setHorizontalScrollBarEnabled(scrollable);
    }
    @Override public void setTransparent(boolean transparent) {
        // Only turning transparency on has an effect (0 is fully transparent); passing false does
        // not restore an earlier background.
        if (transparent) {
            setBackgroundColor(0);
        }
    }
    @Override public void setVideoState(VideoStateHost videoState) { this.videoState = videoState; }
    /**
     * Stops page loading; no media player is involved.
     */
    @Override public void stopPlayback() { stopLoading(); }
    @Override public void synchronize(long time, boolean flag) { }
    @Override public void zzbn() {
        // A null request handle makes zzbn and zzbo do nothing instead of throwing.
        if (requestHandle != null) {
            requestHandle.zzbn();
        }
    }
    @Override public void zzbo() {
        if (requestHandle != null) {
            requestHandle.zzbo();
        }
    }
    @Override public PackageInfo zzp() {
        try {
            // Looks up this app's own package with no extra flags. A NameNotFoundException yields
            // null, so callers must handle a missing result.
            return webViewContext.getPackageManager().getPackageInfo(webViewContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    @Override public void destroy() {
        // Set before the platform teardown, so isDestroyed and isFinished report true from this
        // point on.
        destroyed = true;
        super.destroy();
    }
}
