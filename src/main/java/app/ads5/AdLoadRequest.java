/*
 * Carries the four arguments of one ad load and, once the holder hands it a supplier, replays them
 * on that supplier's AdSource. CachedAdSource.requestAd creates one of these for each call and
 * registers it with its holder.
 */
package app.ads5;

import callbacks.Callbacks;
import callbacks.Supplier;

import app.model.AdPlacement;

public final class AdLoadRequest implements Callbacks.Subscriber {

    public final String placement;
    public final String adUnit;
    public final long timeoutMillis;
    public final AdPlacement options;

    public AdLoadRequest(String placement, String adUnit, long timeoutMillis, AdPlacement options) {
        this.placement = placement;
        this.adUnit = adUnit;
        this.timeoutMillis = timeoutMillis;
        this.options = options;
    }

    @Override
    public void deliver(Supplier source) {
        // The cast throws ClassCastException if the supplier yields anything that is not an
        // AdSource.
        AdSource adSource = (AdSource) source.get();

        adSource.requestAd(placement, adUnit, timeoutMillis, options);
    }
}
