/* Stand-in for a Google Mobile Ads internal binder listener interface (play-services-ads, not served): the ad
   listener a native ad is handed (app.ads4 NativeAdBridge.setAdListener); no caller invokes a member on it. */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzcw extends IInterface {
}
