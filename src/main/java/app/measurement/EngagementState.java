package app.measurement;

import android.os.Bundle;

/**
 * The user engagement of the current screen: the time since the last engagement event, logged as
 * an event with the engagement time when a screen ends.
 */
public final class EngagementState {
    // No name is given for the engagement event: it is named after the method that logs it.
    public static final String ENGAGEMENT_EVENT = "EngagementState.update";

    public final MainThreadHelper service;
    /** The engagement timer (its run logs the engagement and the ad exposures); a pause stops it. */
    public final IdleCheckTask timer;
    public long startTime;
    public long lastActivityTime;
    public long lastEventTime;

    public EngagementState(MainThreadHelper owner) {
        this.service = owner;
        this.timer = new IdleCheckTask(this, owner.controller);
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
        params.putLong(ExposureParamsUtil.ENGAGEMENT_TIME_KEY, engagement);
        ExposureParamsUtil.putScreenParams(controller.getScheduler().getCurrentScreen(!force), params, true);
        controller.getActivityCallbacks().logEvent(params, "auto", ENGAGEMENT_EVENT);
        this.lastActivityTime = time;
        return true;
    }
}
