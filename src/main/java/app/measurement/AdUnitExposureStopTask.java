/*
 * Counts down the open exposures of one ad unit in the tracker's adUnitStates. The last end
 * removes the unit and logs timestamp minus the unit's start time against the current screen. If
 * no unit is then left, it also logs the activity-wide exposure since lastElapsedMillis and resets
 * that to 0.
 */
package app.measurement;

import app.connection2.Preconditions;

/**
 * Ends one exposure of an ad unit (AdCounterTask begins it): the last end logs the unit's exposure,
 * and the activity-wide one once no unit is left.
 */
public final class AdUnitExposureStopTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adKey;
    public final long timestamp;

    public AdUnitExposureStopTask(AdExposureTracker tracker, String adKey, long timestamp) {
        this.tracker = tracker;
        this.adKey = adKey;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        tracker.refresh();
        Preconditions.checkNotEmpty(this.adKey);
        Integer count = (Integer) tracker.adUnitStates.get(this.adKey);
        if (count == null) {
            tracker.controller.getLogger().errorLogger.logWithArg(this.adKey, "Call to endAdUnitExposure for unknown ad unit id");
            return;
        }
        // For example, a count of 3 becomes 2 and nothing is logged; only a count of 1 or below
        // goes on to the logging that follows.
        if (count > 1) {
            tracker.adUnitStates.put(this.adKey, count - 1);
            return;
        }
        tracker.adUnitStates.remove(this.adKey);
        EventParams screen = tracker.controller.getScheduler().getCurrentScreen(false);
        Long start = (Long) tracker.adUnitStartTimes.remove(this.adKey);
        if (start == null) {
            tracker.controller.getLogger().errorLogger.log("First ad unit exposure time was never set");
        } else {
            tracker.logAdUnitExposure(this.adKey, this.timestamp - start, screen);
        }
        if (tracker.adUnitStates.isEmpty()) {
            // A value of 0 means no activity-wide start was recorded, so nothing is logged and the
            // marker stays 0.
            if (tracker.lastElapsedMillis == 0L) {
                tracker.controller.getLogger().errorLogger.log("First ad exposure time was never set");
                return;
            }
            tracker.logActivityExposure(this.timestamp - tracker.lastElapsedMillis, screen);
            tracker.lastElapsedMillis = 0L;
        }
    }
}
