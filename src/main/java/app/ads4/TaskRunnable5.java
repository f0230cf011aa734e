/*
 * A single Runnable that performs one of five unrelated jobs chosen by type, casting first and
 * second to the types that job expects. The three typed constructors fix the type and argument
 * order for jobs 2, 3 and 4. Jobs 0 and 1 come only through the general constructor, where
 * mismatched objects make run throw ClassCastException. Any type other than 0 to 3 runs the last
 * job.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.HashMap;

public final class TaskRunnable5 implements Runnable {

    /**
     * 0 reports a load error, 1 logs video format metadata, 2 builds a JavaScript engine WebView,
     * 3 sets a request's network type, and any other value prepares an ad web view.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public TaskRunnable5(int variantType, Object firstObj, Object secondObj) {
        this.type = variantType;
        this.first = firstObj;
        this.second = secondObj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SampleStreamPeriod sStreamPeriod = (SampleStreamPeriod) this.first;
                IOException e = (IOException) this.second;
                // With no event logger the IOException is dropped; otherwise the settings flag
                // chooses between reporting the error directly and reporting it under the name
                // onLoadError.
                LoadErrorLogger variantEvent = ((LoadEventListener) sStreamPeriod.eventListener).eventLogger;
                if (variantEvent != null) {
                    if (((LoadEventListener) sStreamPeriod.eventListener).settings.reportLoadErrorsDirectly) {
                        variantEvent.reportError(e);
                    } else {
                        variantEvent.reportNamedError("onLoadError", e);
                    }
                }
                break;
            case 1:
                ListenerHolder holder = (ListenerHolder) this.first;
                Marker11 marker = (Marker11) holder.listener;
                MediaFormat2 format = (MediaFormat2) this.second;
                EventLogger2 receiver = ((ExoPlayerAdapter) marker).receiverRef.get();
                // The event is sent only when the flag is on and both receiver and format are
                // non-null. Each key reads the format field of its own name.
                if (((Boolean) zzba.zzc().getFlagValue(Flags2.VIDEO_METADATA_EVENTS)).booleanValue() && receiver != null && format != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("frameRate", String.valueOf(format.frameRate));
                    hashMap.put("bitRate", String.valueOf(format.bitrate));
                    // Width and height are joined by an x, so 1920 and 1080 give 1920x1080.
                    hashMap.put("resolution", format.width + "x" + format.height);
                    hashMap.put("videoMime", format.containerMimeType);
                    hashMap.put("videoSampleMime", format.sampleMimeType);
                    hashMap.put("videoCodec", format.codecs);
                    receiver.logEventWithParams("onMetadataEvent", hashMap);
                }
                break;
            case 2:
                AdLoader3 adLoader3 = (AdLoader3) this.second;
                JsEngineFuture callback = (JsEngineFuture) this.first;
                adLoader3.getClass();
                WebViewBridge bridge;
                try {
                    Context context = adLoader3.appContext;
                    AdConfig2 adConfig2 = adLoader3.config;
                    bridge = new WebViewBridge(context, adConfig2);
                } catch (Throwable th) {
                    Logger3.error("Error creating webview.", th);
                    zzt.zzo().reportException("SdkJavascriptFactory.loadJavascriptEngine", th);
                    callback.markRejected();
                    return;
                }

                // Handlers for page finish, /jsLoaded and /requestReload are attached before any
                // content is posted, so none of those signals can arrive unheard.
                PageFinishedHandler pageHandler = new PageFinishedHandler(adLoader3, callback, bridge);
                bridge.webView.getClient().renderListener = new PageFinishedAdapter(pageHandler);
                JsLoadedHandler jsLoadedHandler = new JsLoadedHandler(adLoader3, callback, bridge);
                bridge.addJsListener("/jsLoaded", jsLoadedHandler);
                zzca reloadHolder = new zzca();
                ReloadRequestHandler reloadHandler = new ReloadRequestHandler(adLoader3, bridge, reloadHolder);
                // The holder is given the handler that was built with it, so each refers to the
                // other.
                reloadHolder.zzb(reloadHandler);
                bridge.addJsListener("/requestReload", reloadHandler);
                String str = adLoader3.adUnitId;
                // adUnitId picks the load path. A value ending in .js is wrapped as a script tag
                // in an empty HTML page, so lib.js becomes a head containing <script
                // src="lib.js">. Text starting with <html> is loaded as markup, and anything else
                // goes to the kind-2 loader.
                if (str.endsWith(".js")) {
                    String formatted = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", str);
                    WebViewBridge.postToMainThread(new EngineContentLoadTask(0, bridge, formatted));
                } else if (str.startsWith("<html>")) {
                    WebViewBridge.postToMainThread(new TaskRunnable3(1, bridge, str));
                } else {
                    WebViewBridge.postToMainThread(new ActionRunnable2(2, bridge, str));
                }
                // A task bound to the same loader, callback and bridge is scheduled to run 60000
                // ms, one minute, after setup.
                zzs.zza.postDelayed(new BoundTask(adLoader3, callback, bridge), 60000L);
                break;
            case 3:
                ConnectivityMonitor2 monitor = (ConnectivityMonitor2) this.second;
                RequestWrapper wrapper = (RequestWrapper) this.first;
                int i;
                // networkType is read under its lock and used after release, so the value applied
                // is a snapshot from that moment.
                synchronized (monitor.networkTypeLock) {
                    i = monitor.networkType;
                }
                NetworkTypeNotifier.setNetworkType(wrapper.request, i);
                break;
            default:
                AdRequestLoader2 adRequestLoader2 = (AdRequestLoader2) this.second;
                AdWebView webViewAd = (AdWebView) this.first;
                adRequestLoader2.getClass();
                // prepare runs before the video state is read; options are applied only when both
                // the response's video options and the view's video state are non-null.
                webViewAd.prepare();
                VideoStateHost videoStateHost = webViewAd.getVideoState();
                zzfl videoOptions = adRequestLoader2.adRequestParams.adResponse;
                if (videoOptions != null && videoStateHost != null) {
                    videoStateHost.applyVideoOptions(videoOptions);
                }
        }
    }

    /**
     * Like the two constructors below, this one stores its arguments swapped: the loader goes in
     * second and the callback in first.
     */
    public TaskRunnable5(AdLoader3 adLoader3, JsEngineFuture callback) {
        this.type = 2;
        this.second = adLoader3;
        this.first = callback;
    }

    public TaskRunnable5(ConnectivityMonitor2 monitor, RequestWrapper wrapper) {
        this.type = 3;
        this.second = monitor;
        this.first = wrapper;
    }

    public TaskRunnable5(AdRequestLoader2 adRequestLoader2, AdWebView webViewAd) {
        this.type = 4;
        this.second = adRequestLoader2;
        this.first = webViewAd;
    }
}
