package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

/**
 * Either fetches the "u" URL right away or, when the ad's bufferPingsOffline option is set, queues it as an OfflinePing
 * stamped with the import key and current time.
 */
public final class HttpTrackHandler implements EventListener {
    public final AsyncFetcher dispatcher;
    public final AdController trackSink;

    public HttpTrackHandler(AsyncFetcher dispatcher, AdController trackSink) {
        this.dispatcher = dispatcher;
        this.trackSink = trackSink;
    }

    @Override
    public final void handle(Object controller, Map params) {
        AsyncFetcher dispatcher = this.dispatcher;
        AdController trackSink = this.trackSink;
        AdWebView message = (AdWebView) controller;
        String arg = (String) params.get("u");
        // A missing URL is only logged; nothing is fetched or queued.
        if (arg == null) {
            Logger3.warn("URL missing from httpTrack GMSG.");
            return;
        }
        if (!message.getRequestInfo().bufferPingsOffline) {
            dispatcher.load(arg, null);
            return;
        }
        long now = zzt.zzB().wallClockMillis();
        String key = ((ImportProvider) message).fetchImport().key;
        trackSink.enqueue(new OfflinePing(key, arg, 2, now));
    }
}
