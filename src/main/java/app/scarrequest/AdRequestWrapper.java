package app.scarrequest;

import com.google.android.gms.ads.AdRequest;

import app.scarconfig.AdRequestConfig;

/** Starts the AdMob requests of one scar adapter, all from the same config. */
public final class AdRequestWrapper {
    public final AdRequestConfig config;

    public AdRequestWrapper(AdRequestConfig config) {
        this.config = config;
    }

    public AdRequest.Builder createBuilder() {
        return new AdRequest.Builder();
    }
}
