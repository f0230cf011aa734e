package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.zzl;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AdWebView extends zza, StartupListener, OverlayHost, EventLogger2, ImportProvider, AdContextProvider, Listener, ResultCallback5, WebViewHost, zzl, AdTabProvider, ConfigProvider2, ListenerKey, AdLifecycle {
    boolean canGoBack();
    void dismissOverlay();
    Action2 getActionHandler();
    com.google.android.gms.dynamic.IObjectWrapper getAdData();
    Context getAppContext();
    void goBack();
    void setActionHandler(Action2 action2);
    void setAdData(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData);
    void setBridge(Bridge bridge);
    void setOverlayListener(com.google.android.gms.ads.internal.overlay.zzl zzlVar);
    void setLoaderOverlay(com.google.android.gms.ads.internal.overlay.zzl zzlVar);

    void setAdSize(AdSizeParams adSizePararms);
    void setDisplayed(boolean displayed);

    WebViewClient getWebViewClient();

    /** The ad's own web view client, which tells its render listener how the page load ended. */
    AdWebViewClient getClient();

    /** Whether destroy() was called (View.setWillNotDraw is the view's own). */
    boolean isDestroyed();
    void setWillNotDraw(boolean willNotDraw);

    /** The app's package info (CallbackAdapter3 reads its versionName). */
    android.content.pm.PackageInfo zzp();

    void onStopped();

    void setIsPinging(boolean z);
    String getAdUnitId();
    void setFullScreen(boolean z);
    /** Whether the ad draws its own close button ("custom_close" gmsg). */
    void setCustomClose(boolean customClose);
    void setDebugMode(boolean z);
    void clearState();
    boolean isActivated();

    void addEventListener(String eventName, EventListener listener);
    /** Removes a listener added for the event (gmsg) name with addEventListener. */
    void removeHandler(String eventName, EventListener listener);

    /** The listeners added for the event (gmsg) name, in the order added; empty when none. */
    java.util.List<EventListener> getEventListeners(String eventName);

    void addJsInterface(String name, EventListener listener);

    void loadUrl(String url);
    void loadData(String data, String mimeType, String encoding);
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void stopPlayback();

    ListenableFuture getReadyFuture();

    void setProgress(int progress);

    @Override
    AdSizeParams getAdSize();

    boolean isFinished();

    void addTarget(String canonicalName, ContainerModule target);

    void prepare();

    Bridge getBridge();

    /** The ad's overlay controller (named apart from View.getOverlay, whose return type differs). */
    com.google.android.gms.ads.internal.overlay.zzl getOverlayController();
    com.google.android.gms.ads.internal.overlay.zzl getFullScreenOverlay();

    /** Told before any overlay closes; null when none is set. */
    CloseListener getCloseListener();

    /** Told the ad's id when a native video render reports back (SegmentWriter's consent role). */
    NativeConsentListener getCallback();

    /** Told when the ad is refreshed (PingEntry's kind 1 tells it after refresh()). */
    RefreshListener getRefreshListener();

    /** Told when the ad's tracking request is done and the ad is dismissed; null when none is set. */
    StateListener3 getListener();

    boolean isVisible();
    boolean isAttached();
    ViewGroup.LayoutParams getLayoutParams();
    ViewParent getParent();
    int getMeasuredWidth();
    int getMeasuredHeight();
    void measure(int widthMeasureSpec, int heightMeasureSpec);
    boolean applyFlags(int flags, boolean set);
    void setOnClickListener(View.OnClickListener listener);
    void setOnTouchListener(View.OnTouchListener listener);
    void setWebViewClient(WebViewClient client);
    void setWebChromeClient(WebChromeClient client);

    boolean isReady();

    void setRenderMode(int renderMode);

    boolean isLoading();

    void destroy();

    @Override
    Context getContext();

    void setScrollable(boolean scrollable);

    /** The view's enabled state (the "disabled" gmsg flag clears it). */
    void setEnabled(boolean enabled);

    /** Starts or stops the ad's activity ("start"/"stop" gmsg keys). */
    void setActive(boolean active);

    void setTransparent(boolean transparent);

    void setProperty(String str, String str2);

    @Override
    AdConfig2 getAdConfig();
    @Override
    com.google.android.gms.ads.internal.zza getAdsInternal();
    @Override
    void setVideoState(VideoStateHost videoState);
    @Override
    Activity getActivity();
    void reload();
    void refresh();
    WebView getWebView();
    void attachContext(Context context);
    @Override
    VideoStateHost getVideoState();
    AdOverlay getAdOverlay();
    @Override
    View getView();
    @Override
    AdRequestInfo getRequestInfo();
    void onPause();
    void onResume();
    /** Called before suspend() and onPause() when the ad's request asks for it (PauseAction2). */
    void disable();
    /** Suspends the view's work before it is paused (PauseAction2). */
    void suspend();

    /** What the view holds for its ad: ResultSupplier hands it on as the load's result (null while none). */
    Object getContent();
    @Override
    AdTab getTab();
    @Override
    DisplayInfo getDisplayInfo();
    void loadRequest(AdRequestInfo adRequestInfo, ImportResult importResult);
    void attachMarker(MarkerInterface3 marker);
    void clearCache();
    void getLocationOnScreen(int[] location);
    int getWidth();
    int getHeight();
    @Override
    void loadPrecache(String url, PrecacheListener listener);
    @Override
    void setBackgroundColor(int color);
    @Override
    ImportResult fetchImport();
}
