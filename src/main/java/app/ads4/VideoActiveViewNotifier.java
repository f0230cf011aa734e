/*
 * Records layout results into one shared SettingsState and, once ready is set, turns that state
 * into JSON and posts it toward the web view on the executor.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zze;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import util.Clock;

public final class VideoActiveViewNotifier implements ResultCallback5 {
    public AdWebView webView;
    public boolean ready = false;
    public boolean isSuppressed = false;
    public final SettingsState state = new SettingsState();
    public final Executor executor;
    public final ActiveViewDataBuilder jsBridge;
    public final Clock timeSource;

    public VideoActiveViewNotifier(Executor executor, ActiveViewDataBuilder jsBridge, Clock timeSource) {
        this.executor = executor;
        this.jsBridge = jsBridge;
        this.timeSource = timeSource;
    }

    @Override
    public void onResult(LayoutBounds config) {
        // Suppression forces enabled to false whatever flagD says.
        state.enabled = isSuppressed ? false : config.flagD;
        state.no = timeSource.elapsedRealtime();
        state.bounds = config;

        // Before ready is true, results only update state; the next result after that sends the
        // latest values.
        if (ready) {
            notifyActiveViewJs();
        }
    }

    public void notifyActiveViewJs() {
        try {
            JSONObject data = jsBridge.build(state);
            // Nothing is posted while webView is null, though the JSON is still built; a
            // JSONException from build is logged and that update dropped.
            if (webView != null) {
                executor.execute(new NotifyWebViewRunnable(0, this, data));
            }
        } catch (JSONException e) {
            zze.zzb("Failed to call video active view js", e);
        }
    }
}
