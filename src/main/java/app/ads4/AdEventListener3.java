/*
 * Logs a measurement event with the event value of each successful ad load, using the Config and
 * Context fixed at construction. Failed loads are ignored.
 */
package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;

public final class AdEventListener3 implements RequestCallbacks {
    public final Context context;
    public final Config measurement;

    public AdEventListener3(Context context, Config config) {
        this.measurement = config;
        this.context = context;
    }

    /**
     * Does nothing: a failed request logs no event.
     */
    @Override
    public final void onFailure(ParcelableRequest parcelableRequest) {
    }

    /**
     * Logs only when the loaded ad info has a non-empty event value. A null or empty value makes
     * the whole method a no-op.
     */
    @Override
    public final void onSuccess(AdLoadContext adLoadContext) {
        if (!TextUtils.isEmpty(adLoadContext.requestInfo.adInfo.eventValue)) {
            Config config = this.measurement;
            Context context = this.context;
            zzl adRequest = ((AdRequestParams) adLoadContext.request.params).adRequest;
            config.getClass();
            BooleanFlag booleanFlag = AdsUtil.enabledFlag;
            // Runs only when the enabled flag read from zzba.zzc() is true, Config.checkEnabled
            // passes for this context and Config.usesTasks is true.
            if (((Boolean) zzba.zzc().getFlagValue(booleanFlag)).booleanValue()) {
                if (config.checkEnabled(context)) {
                    if (Config.usesTasks(context)) {
                        synchronized (config.lock) {
                        }
                    }
                }
            }
            // The event name is "_aq" and the ad info's event value is the payload. The final
            // argument is null.
            this.measurement.logEvent(this.context, "_aq", adLoadContext.requestInfo.adInfo.eventValue, null);
        }
    }
}
