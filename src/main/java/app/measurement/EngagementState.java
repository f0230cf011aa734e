package app.measurement;

import android.os.Bundle;

/**
 * The user engagement of the current screen: the time since the last engagement event, logged as
 * an "_e" event with "_et" when a screen ends.
 */
public final class EngagementState {
    public final MainThreadHelper service;
    public long startTime;
    public long lastActivityTime;
    public long lastEventTime;

    public EngagementState(MainThreadHelper owner) {
        this.service = owner;
    }

    /**
     * Logs the engagement since the last event; under one second it is logged only when forced.
     * Returns whether it was logged.
     */
    public final boolean update(long time, boolean active, boolean force) {
        // active: whether the ending screen was still shown; either way its time counts.
        MeasurementController controller = this.service.controller;
        long engagement = time - this.lastActivityTime;
        if (!force && engagement < 1000L) {
            controller.getLogger().verboseLogger.logWithArg(Long.valueOf(engagement), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        controller.getLogger().verboseLogger.logWithArg(Long.valueOf(engagement), "Recording user engagement, ms");
        Bundle params = new Bundle();
        params.putLong("_et", engagement);
        ExposureParamsUtil.putScreenParams(controller.getScheduler().getCurrentScreen(!force), params, true);
        controller.getActivityCallbacks().logEvent(params, "auto", "_e");
        this.lastActivityTime = time;
        return true;
    }
}
