/*
 * A Resettable whose reset passes four values to zzt.zzs().zzn: the stored context, the ad
 * config's name, the request info's response JSON as a string and the ad unit ID. All four inputs
 * are fixed at construction, so each reset call repeats the same call.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

public final class AdRequestTask implements Resettable {
    public final AdConfig2 adConfig;
    public final Context context;
    public final AdRequestInfo requestInfo;
    public final AdRequestParams requestParams;

    public AdRequestTask(Context context2, AdConfig2 adConfig2, AdRequestInfo adRequestInfo, AdRequestParams adRequestParams) {
        this.context = context2;
        this.adConfig = adConfig2;
        this.requestInfo = adRequestInfo;
        this.requestParams = adRequestParams;
    }

    @Override
    public final void reset() {
        // responseJson.toString() is evaluated on each reset, so the string reflects the JSON as
        // it is at that moment.
        zzt.zzs().zzn(this.context, this.adConfig.name, this.requestInfo.responseJson.toString(), this.requestParams.adUnitId);
    }
}
