/*
 * Tracks how long ad units stay on screen and logs those exposures as events. The begin and end
 * methods check the ad unit id on the caller's thread, then pass the work to the controller's
 * executor as tasks. The worker-thread methods read adUnitStartTimes and log one event per ad unit
 * plus one overall event. They then move every start time forward, so the next pass measures only
 * the time since this one. Exposures shorter than 1000 ms, or with no current screen, are dropped.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import java.util.Set;

public final class AdExposureTracker extends RefreshableService {

    /*
     * adUnitStartTimes maps each ad unit id to the time its current exposure started.
     * When exposures are logged, the duration is the time of the call minus that start time.
     */

    public final ArrayMap adUnitStates = new ArrayMap();

    public final ArrayMap adUnitStartTimes = new ArrayMap();

    /**
     * Start of the overall exposure window used by logAllExposures; only resetStartTimes moves it,
     * and only while at least one ad unit is tracked.
     */
    public long lastElapsedMillis;

    public AdExposureTracker(final MeasurementController measurementController) {
        super(measurementController);
    }

    public final void beginAdUnitExposure(final long timestampMillis, final String adUnitName) {
        // A null or empty id is reported to the error log and no task is queued.
        if (adUnitName == null || adUnitName.length() == 0) {
            controller.getLogger().errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            controller.getExecutor().execute(new AdCounterTask(this, adUnitName, timestampMillis));
        }
    }

    public final void endAdUnitExposure(final long timestampMillis, final String adUnitName) {
        if (adUnitName == null || adUnitName.length() == 0) {
            controller.getLogger().errorLogger.log("Ad unit id must be a non-empty string");
            return;
        }
        controller.getExecutor().execute(new AdUnitExposureStopTask(this, adUnitName, timestampMillis));
    }


    @WorkerThread
    public final void logAllExposures(final long timestampMillis) {

        // One screen snapshot is shared by every event in this pass; if it is null, each log
        // method below skips its event.
        final EventParams scopedParams = controller.getScheduler().getCurrentScreen(false);

        for (final String adUnitName : (Set<String>) adUnitStartTimes.keySet()) {
            // Each unit's duration is the call time minus its own start; e.g. a start of 10000 and
            // a call at 13500 gives 3500 ms.
            logAdUnitExposure(adUnitName, timestampMillis - ((Long) adUnitStartTimes.get(adUnitName)).longValue(), scopedParams);
        }
        if (!adUnitStartTimes.isEmpty()) {
            // The overall duration runs from the last reset, not from any single unit's start.
            final long durationEstimateMillis = timestampMillis - lastElapsedMillis;
            logActivityExposure(durationEstimateMillis, scopedParams);
        }
        // Resetting comes last so the next pass counts only time after this timestamp and no
        // interval is logged twice.
        resetStartTimes(timestampMillis);
    }

    @WorkerThread
    public final void logActivityExposure(final long elapsedMillis, final EventParams eventParams) {
        if (eventParams == null) {
            controller.getLogger().verboseLogger.log("Not logging ad exposure. No active activity");
            return;
        }
        // The limit is strict: 999 ms is dropped and 1000 ms is logged.
        if (elapsedMillis < 1000L) {
            controller.getLogger().verboseLogger.logWithArg(elapsedMillis, "Not logging ad exposure. Less than 1000 ms. exposure");
            return;
        }

        final Bundle exposureParams = new Bundle();
        exposureParams.putLong("_xt", elapsedMillis);

        ExposureParamsUtil.putScreenParams(eventParams, exposureParams, true);
        controller.getActivityCallbacks().logEvent(exposureParams, "am", "_xa");
    }

    @WorkerThread
    public final void logAdUnitExposure(final String adUnitId, final long elapsedMillis, final EventParams eventParams) {
        if (eventParams == null) {
            controller.getLogger().verboseLogger.log("Not logging ad unit exposure. No active activity");
            return;
        }
        if (elapsedMillis < 1000L) {
            controller.getLogger().verboseLogger.logWithArg(elapsedMillis, "Not logging ad unit exposure. Less than 1000 ms. exposure");
            return;
        }

        final Bundle adUnitExposureParams = new Bundle();
        // Unlike the overall event, this one also carries the ad unit id under "_ai".
        adUnitExposureParams.putString("_ai", adUnitId);
        adUnitExposureParams.putLong("_xt", elapsedMillis);

        ExposureParamsUtil.putScreenParams(eventParams, adUnitExposureParams, true);
        controller.getActivityCallbacks().logEvent(adUnitExposureParams, "am", "_xu");
    }


    @WorkerThread
    public final void resetStartTimes(final long lastElapsedMillis) {
        for (final String s : (Set<String>) adUnitStartTimes.keySet()) {
            adUnitStartTimes.put(s, lastElapsedMillis);
        }
        // With no tracked units, the window start keeps its old value.
        if (!adUnitStartTimes.isEmpty()) {
            this.lastElapsedMillis = lastElapsedMillis;
        }
    }
}
