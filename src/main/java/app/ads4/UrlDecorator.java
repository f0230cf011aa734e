package app.ads4;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

/**
 * Holds one shared instance of each handler, created when the class loads, and builds decorated
 * click URLs.
 */
public final class UrlDecorator {
    public static final OverlayCloseHandler overlayCloseHandler = new OverlayCloseHandler();
    public static final CustomCloseHandler customCloseHandler = new CustomCloseHandler();
    public static final LogMessageHandler logMessageHandler = new LogMessageHandler();
    public static final AppEventHandler appEventHandler = new AppEventHandler();
    public static final DisabledFlagApplier disabledFlagApplier = new DisabledFlagApplier();
    public static final PauseResumeListener pauseResumeListener = new PauseResumeListener();
    public static final VideoEventHandler videoEventHandler = new VideoEventHandler();
    public static final VideoMetaHandler videoMetaHandler = new VideoMetaHandler();
    public static final TouchEventHandler touchEventHandler = new TouchEventHandler();
    public static final TrackingUrlHandler trackingUrlHandler = new TrackingUrlHandler();
    public static final OpenUrlHandler openUrlHandler = new OpenUrlHandler();
    public static final OverlayPropertyHandler overlayPropertyHandler = new OverlayPropertyHandler();
    public static final ClickEventHandler clickEventHandler = new ClickEventHandler();
    public static final SignalsReporter signalsReporter = new SignalsReporter();
    public static final NativeClickMetaHandler nativeClickMetaHandler = new NativeClickMetaHandler();
    public static final WebViewInitHandler webViewInitHandler = new WebViewInitHandler();
    public static final PrecacheEventHandler precacheEventHandler = new PrecacheEventHandler();
    public static final ActiveViewHandler activeViewHandler = new ActiveViewHandler();
    public static final ResizeHandler resizeHandler = new ResizeHandler();
    public static final ConfigHandler configHandler = new ConfigHandler();
    public static final ExpandHandler expandHandler = new ExpandHandler();
    public static final VisibilityHandler visibilityHandler = new VisibilityHandler();

    /**
     * Adds the app instance id to the URL where enabled and returns the URL as a future,
     * resolved through the web view's future for versions in the supported range.
     *
     * @param webView the web view showing the ad.
     * @param uriStr  the URL to wrap.
     * @return the resulting URL.
     */
    public static ListenableFuture buildClickUrl(final AdWebView webView, final String uriStr) {
        // The parsed Uri is used both by the appender and by the later fbs_aeid query lookup.
        Uri uri = Uri.parse(uriStr);
        try {
            UrlAppender appender = webView.getUrlAppender();
            if (appender != null && appender.shouldAppend(uri)) {
                uri = appender.append(uri, webView.getContext(), webView.getAdUnit(), webView.getMediaType());
            }
        }
        catch (InitException e) {
            // If appending fails, the URL keeps its parsed form and only a warning is logged.
            Logger3.warn("Unable to append parameter to URL: " + uriStr);
        }
        String modifiedUrl = uri.toString();
        Context context = webView.getContext();

        // The analytics bridge's on-check and its by-name getAppInstanceId call
        // (AppInstanceIdCallable's form).
        if (zzt.zzn().checkEnabled(context)) {
            final String aeid = (String) zzt.zzn().invokeMethod(context, "getAppInstanceId");
            // Without an app instance id, the URL stays as the appender left it and no event is
            // logged.
            if (aeid == null) {
                // Empty, nothing else we can do.
            } else {
                String aeidPlaceholder = (String)zzba.zzc().getFlagValue(Flags2.aeidFlag);
                // Substitution needs both the flag and the placeholder in the URL. String.replace
                // swaps every occurrence, not just the first.
                if (((Boolean)zzba.zzc().getFlagValue(Flags2.appendAeidFlag)).booleanValue() &&
                        modifiedUrl.contains(aeidPlaceholder)) {
                    zzt.zzn().logEvent(context, "_ac", aeid, null);
                    modifiedUrl = UrlUtils.withAdIdentity(context, modifiedUrl).replace(aeidPlaceholder, aeid);
                } else if (!TextUtils.isEmpty(uri.getQueryParameter("fbs_aeid"))) {
                    // Nothing else to do.
                } else {
                    // Otherwise the id is appended as fbs_aeid, and the event is logged after the
                    // URL is built.
                    modifiedUrl = UrlUtils.appendParam(UrlUtils.withAdIdentity(context, modifiedUrl), "fbs_aeid", aeid).toString();
                    zzt.zzn().logEvent(context, "_ac", aeid, null);
                }
            }
        }
        // Only versions within this range resolve the URL through the web view's future.
        final long clickSignalsTimeoutMs = (Long)VersionFlags.maxAdVersion.get();
        // Only values from 1 to 224400003 inclusive take the future path. Zero, negative or larger
        // values return the URL at once.
        if (clickSignalsTimeoutMs > 0 && clickSignalsTimeoutMs <= 224400003) {
            final String finalModifiedUrl = modifiedUrl;
            // Failures of the web view future go to ClickUrlErrorHandler. ClickUrlFunction then
            // maps the result with the URL. Any Throwable after that goes to ClickUrlFallback,
            // built from the same URL. Every stage runs on Executors2.SCHEDULER.
            return Futures.catchingOfType(Futures.catchingFuture(Futures.catchingOfType(ForwardingFutureBase.wrap(
                    webView.getFuture()), Throwable.class,
                    ClickUrlErrorHandler.INSTANCE, Executors2.SCHEDULER),
                    new ClickUrlFunction(modifiedUrl),
                    Executors2.SCHEDULER),
                    Throwable.class,
                    new ClickUrlFallback(finalModifiedUrl, 0),
                    Executors2.SCHEDULER);
        } else {
            return Futures.immediateValueFuture(modifiedUrl);
        }
    }

    /**
     * Calls onStartup only when signalCheckFlag is on and "sc" equals "1". The cast needs the "sc"
     * value to be a String.
     */
    public static void handleSignalParams(Map<String, ?> map, StartupListener onStartListener) {
        if (!((Boolean)zzba.zzc().getFlagValue(Flags2.signalCheckFlag)).booleanValue() ||
                !map.containsKey("sc") ||
                !((String)map.get("sc")).equals("1")) {
            return;
        }
        // A null listener makes the call a no-op even when the checks pass.
        if(onStartListener == null) {
            return;
        }
        onStartListener.onStarted();
    }
}
