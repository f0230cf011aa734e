package app.ads4;

import com.google.android.gms.ads.internal.client.zzdt;
import com.google.android.gms.ads.internal.client.zzfl;

import java.util.HashMap;

/**
 * Video state of one ad web view: whether its video has started, the publisher's video callbacks,
 * and the options the request asked for. Fields are read and written under lock.
 */
public final class VideoStateHost {
    public final Object lock = new Object();
    public final AdWebView webView;
    public boolean videoStarted;
    public zzdt videoCallbacks;
    /** Told when the video ends; VideoStateUpdater calls it on every change to the ended state. */
    public PlaybackEndListener playbackListener;
    /** Told when the native ad's media content changes (MediaContentStub code 9, under lock). */
    public MediaContentListener mediaContent;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;

    public VideoStateHost(AdWebView webView) {
        this.webView = webView;
    }

    /** Keeps the request's control options and sends them to the ad as its initial video state. */
    public final void applyVideoOptions(zzfl options) {
        synchronized (this.lock) {
            this.customControlsRequested = options.zzb;
            this.clickToExpandRequested = options.zzc;
        }
        // The code gives no event name or keys: the event is named after this method, each value after its field.
        HashMap params = new HashMap();
        params.put("zza", options.zza ? "1" : "0");
        params.put("zzb", options.zzb ? "1" : "0");
        params.put("zzc", options.zzc ? "1" : "0");
        this.webView.logEventWithParams("applyVideoOptions", params);
    }
}
