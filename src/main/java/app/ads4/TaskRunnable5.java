package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.HashMap;

/**
 * The work done depends on type: 1 logs video metadata, 3 copies the network type, and any other
 * value prepares a web view ad (kind 0 is now LoadErrorTask, kind 2 JsEngineLoadTask).
 */
public final class TaskRunnable5 implements Runnable {

    public final int type;

    public final Object first;

    public final Object second;

    /**
     * first and second must match the casts that run applies for this type, or run throws
     * ClassCastException.
     */
    public TaskRunnable5(int variantType, Object firstObj, Object secondObj) {
        this.type = variantType;
        this.first = firstObj;
        this.second = secondObj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Kind 0 (the load-error report) is now LoadErrorTask.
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
                    hashMap.put("resolution", format.width + "x" + format.height);
                    hashMap.put("videoMime", format.containerMimeType);
                    hashMap.put("videoSampleMime", format.sampleMimeType);
                    hashMap.put("videoCodec", format.codecs);
                    receiver.logEventWithParams("onMetadataEvent", hashMap);
                }
                break;
            // Kind 2 (the JS engine load) is now JsEngineLoadTask.
            case 3:
                ConnectivityMonitor2 monitor = (ConnectivityMonitor2) this.second;
                RequestWrapper wrapper = (RequestWrapper) this.first;
                int i;
                // The network type is read under the monitor's lock.
                synchronized (monitor.networkTypeLock) {
                    i = monitor.networkType;
                }
                NetworkTypeNotifier.setNetworkType(wrapper.request, i);
                break;
            // Covers type 4 and any unrecognised type.
            default:
                AdRequestLoader2 adRequestLoader2 = (AdRequestLoader2) this.second;
                AdWebView webViewAd = (AdWebView) this.first;
                adRequestLoader2.getClass();
                webViewAd.prepare();
                VideoStateHost videoStateHost = webViewAd.getVideoState();
                zzfl videoOptions = adRequestLoader2.adRequestParams.adResponse;
                // Video options apply only when both the options and the host exist.
                if (videoOptions != null && videoStateHost != null) {
                    videoStateHost.applyVideoOptions(videoOptions);
                }
        }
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
