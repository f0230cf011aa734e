package app.ads4;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app-open ad handed to the app's load callback: the loaded ad and the ad unit it was loaded for. */
public final class AppOpenAdWrapper extends AppOpenAd {
    public final AdLoadResult result;
    public final String adUnitId;

    public AppOpenAdWrapper(AdLoadResult result, String adUnitId) {
        this.result = result;
        this.adUnitId = adUnitId;
    }
}
