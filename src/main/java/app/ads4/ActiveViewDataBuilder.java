package app.ads4;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain stand-in for the Active View report builder (Google's viewability measurement, not
 * rebuilt): the JSON the trackers send to the ad web view ("AFMA_updateActiveView") and to the
 * active-view script. No line of the code shows the report's keys, so it keeps what it is made
 * with and builds an empty report.
 */
public final class ActiveViewDataBuilder {
    public final Context context;
    public final AdSignals signals;

    public ActiveViewDataBuilder(Context context, AdSignals signals) {
        this.context = context;
        this.signals = signals;
    }

    public final JSONObject build(SettingsState state) throws JSONException {
        return new JSONObject();
    }
}
