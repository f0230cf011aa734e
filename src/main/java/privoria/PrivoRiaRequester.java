/*
 * Starts one asynchronous query-info request per call. The flag picks interstitial or rewarded
 * format, and the result goes to a callback wrapping a new tracker built from the latch, stored
 * config and sender.
 */
package privoria;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import ads2.SignalsCollector;
import ads2.QueryInfoStore;
import ads2.SignalsTracker;

import app.ads4.PackageNameSender;
import app.ads4.RollingHasher;

public final class PrivoRiaRequester extends SignalsCollector {

    public QueryInfoStore config;

    public PrivoRiaRequester(QueryInfoStore config) {
        super();
        this.config = config;
    }

    @Override
    public final void collectSignals(Context context, String adUnitId, boolean interstitial, RollingHasher latch, PackageNameSender sender) {
        // The request carries no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfo.generate(context, interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest, new PrivoRiaCallback(adUnitId, new SignalsTracker<>(latch, config, sender)));
    }
}
