/*
 * Starts query-info generation for one ad unit as a SignalsCollector. Each collectSignals call
 * builds a default AdRequest, picks the ad format from the boolean flag, and registers a fresh
 * PrivoRiaCallback. That callback's SignalsTracker joins the caller's RollingHasher, this class's
 * QueryInfoStore and the caller's PackageNameSender, so results flow back to the caller
 * asynchronously.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import ads2.SignalsCollector;
import ads2.QueryInfoStore;
import ads2.SignalsTracker;

import app.ads4.PackageNameSender;
import app.ads4.RollingHasher;

public final class PrivoRiaGenerator extends SignalsCollector {

    /**
     * Passed to every tracker this generator creates.
     */
    public QueryInfoStore requestFactory;

    public PrivoRiaGenerator(QueryInfoStore requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    final public void collectSignals(Context context, String adUnitId, boolean isRewardedInterstitial,
                                     RollingHasher counter, PackageNameSender signalOutputStream) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Returns at once; the result arrives later through PrivoRiaCallback, which wraps a new
        // tracker around the caller's counter and output stream.
        QueryInfo.generate(
                context,
                isRewardedInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                new PrivoRiaCallback(adUnitId, new SignalsTracker<>(counter, requestFactory, signalOutputStream)));
    }
}
