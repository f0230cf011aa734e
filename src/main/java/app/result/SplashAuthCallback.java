/*
 * ConfigCallback that only keeps the Splash activity; SplashDataCallback attaches it to a
 * ConfigFetcher.
 */
package app.result;

import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.ads.ConfigCallback;

public final class SplashAuthCallback implements ConfigCallback {
    public final Splash activity;

    public SplashAuthCallback(Splash activity) {
        this.activity = activity;
    }
}
