/*
 * Turns ad lifecycle callbacks into timestamps on a shared AdTimingRecord and into counters on its
 * reporter's AdTimingStats. A timestamp of -1 means it is not set yet, and clicks, closes, opens
 * and the record's impression time are only recorded once loadedAt is set. Handlers that take more
 * than one lock take the record, then the reporter, then the stats, nested in that order, so any
 * new handler should keep that order. The callbacks at the end of the class record nothing and
 * exist only to satisfy the implemented interfaces.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzl;

public final class AdEventTimingListener implements AdResponseListener, zza, AdShowListener, AdFailureListener, AdLifecycleListener, AdRewardListener {
    /**
     * Only onAdResponse uses this clock; the other handlers read the time from the record's own
     * clock.
     */
    public final TimeUtil.Clock clock;
    public final AdTimingRecord record;

    @Override
    public final void onAdResponse(ServerResponse response) {
        AdTimingRecord record = this.record;
        long now = this.clock.now();
        synchronized (record.lock) {
            record.loadedAt = now;
            // loadedAt is written even when the clock gives -1, but the reporter is told only
            // about a real time; with -1 the record stays in its not-loaded state.
            if (now != -1L) {
                record.reporter.update(record);
            }
        }
    }

    public final void onAdRequest(zzl request) {
        AdTimingRecord record = this.record;
        synchronized (record.lock) {
            // The same reading is stored as the request time and passed to the stats, so the two
            // always agree.
            long now = record.requestedAt = record.clock.now();
            AdTimingReporter reporter = record.reporter;
            synchronized (reporter.lock) {
                reporter.stats.onAdRequested(request, now);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        AdTimingRecord record = this.record;
        synchronized (record.lock) {
            // A click before any load is dropped entirely, and the stats click counter is not
            // touched either.
            if (record.loadedAt != -1L) {
                ClickTiming click = new ClickTiming(record);
                click.clickedAt = record.clock.now();
                record.clicks.add(click);
                record.clickCount += 1L;
                AdTimingReporter reporter = record.reporter;
                synchronized (reporter.lock) {
                    AdTimingStats stats = reporter.stats;
                    synchronized (stats.lock) {
                        stats.clicks++;
                    }
                }
                record.reporter.update(record);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfo error) {
        AdTimingRecord record = this.record;
        synchronized (record.lock) {
            AdTimingReporter reporter = record.reporter;
            synchronized (reporter.lock) {
                // Load failures and show failures go to the same stats counter, so the two cannot
                // be told apart there.
                reporter.stats.onAdFailed();
            }
        }
    }

    @Override
    public final void onAdFailedToShow(AdErrorInfo error) {
        AdTimingRecord record = this.record;
        synchronized (record.lock) {
            AdTimingReporter reporter = record.reporter;
            synchronized (reporter.lock) {
                reporter.stats.onAdFailed();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        AdTimingRecord record = this.record;
        synchronized (record.lock) {
            // A close with no earlier click changes nothing, because there is no ClickTiming to
            // stamp.
            if (record.loadedAt != -1L && !record.clicks.isEmpty()) {
                ClickTiming last = (ClickTiming) record.clicks.getLast();
                // Only the first return after the latest click is recorded.
                if (last.returnedAt == -1L) {
                    last.returnedAt = last.record.clock.now();
                    record.reporter.update(record);
                }
            }
        }
    }

    @Override
    public final void onAdImpression() {
        AdTimingRecord record = this.record;
        synchronized (record.lock) {
            // impressionAt is set only once for each loaded record, yet the stats counter below
            // goes up on every impression callback, whether or not the ad has loaded.
            if (record.loadedAt != -1L && record.impressionAt == -1L) {
                record.impressionAt = record.clock.now();
                record.reporter.update(record);
            }
            AdTimingReporter reporter = record.reporter;
            synchronized (reporter.lock) {
                AdTimingStats stats = reporter.stats;
                synchronized (stats.lock) {
                    stats.impressions++;
                }
            }
        }
    }

    @Override
    public final void onAdOpened() {
        AdTimingRecord record = this.record;
        synchronized (record.lock) {
            if (record.loadedAt != -1L) {
                // Unlike the other timestamps, openedAt is overwritten on every open and the
                // reporter is not notified.
                record.openedAt = record.clock.now();
            }
        }
    }

    public AdEventTimingListener(TimeUtil.Clock clock, AdTimingRecord record) {
        this.clock = clock;
        this.record = record;
    }

    /**
     * The callbacks from here to the end are required by the interfaces but have no effect.
     */
    @Override
    public final void onAdVisibilityChanged(boolean visible) {}

    @Override
    public final void onAdLeftApplication() {}

    @Override
    public final void onLoadStarted(LoadRequest request) {}

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdError(AdErrorInfo error) {}

    @Override
    public final void onRewarded(RewardItem reward, String first, String second) {}

    @Override
    public final void onAdStarted() {}

    @Override
    public final void onVolumeChanged(boolean muted) {}

    @Override
    public final void onVideoCompleted() {}

    @Override
    public final void onRewardedVideoStarted() {}
}
