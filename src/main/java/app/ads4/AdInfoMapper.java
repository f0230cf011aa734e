/*
 * Function that turns an AdRequestInfo into a new zzas built for the stored context, passing it
 * the request id, the response JSON as a string, the config name and the ad unit id.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzas;

public final class AdInfoMapper implements Function {
  public final Context context;
  public final AdConfig2 config;
  public final AdRequestParams settings;

  public AdInfoMapper(Context context, AdConfig2 adConfig2, AdRequestParams adRequestParams) {
    this.context = context;
    this.config = adConfig2;
    this.settings = adRequestParams;
  }

  @Override
  public final Object apply(Object obj) {
    Context context = this.context;
    AdConfig2 adConfig2 = this.config;
    AdRequestParams adRequestParams = this.settings;
    AdRequestInfo requestInfo = (AdRequestInfo) obj;
    zzas info = new zzas(context);
    info.zzp(requestInfo.id);
    // The response JSON must be non-null, since toString is called on it.
    info.zzq(requestInfo.responseJson.toString());
    info.zzo(adConfig2.name);
    info.zzn(adRequestParams.adUnitId);
    return info;
  }
}
