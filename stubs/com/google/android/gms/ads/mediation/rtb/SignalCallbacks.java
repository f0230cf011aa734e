/* Stand-in for Google Mobile Ads (play-services-ads, not served): the callbacks an RTB adapter reports its collected signals to. */
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(String errorMessage);

    void onFailure(AdError adError);
}
