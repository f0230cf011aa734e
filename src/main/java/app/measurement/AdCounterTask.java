/*
 * Records that an ad unit became visible by bumping a per-key counter in the tracker's shared
 * maps, and on a key's first sighting also storing its start time.
 */
package app.measurement;

import app.connection2.Preconditions;

public final class AdCounterTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adKey;
    public final long timestamp;

    public AdCounterTask(AdExposureTracker tracker, String adKey,
            long timestamp) {
        this.tracker = tracker;
        this.adKey = adKey;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        tracker.refresh();
        Preconditions.checkNotEmpty(adKey);
        // When no ad is tracked yet, this task's timestamp starts the tracker's elapsed window.
        if (tracker.adUnitStates.isEmpty()) {
            tracker.lastElapsedMillis = timestamp;
        }

        Integer count = (Integer) tracker.adUnitStates.get(adKey);
        if (count != null) {
            tracker.adUnitStates.put(adKey, count + 1);
        } else if (tracker.adUnitStates.size() >= 100) {
            tracker.controller.getLogger().warnLogger.log("Too many ads visible");
        } else {
            tracker.adUnitStates.put(adKey, 1);
            tracker.adUnitStartTimes.put(adKey, timestamp);
        }
    }
}
