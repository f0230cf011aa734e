/*
 * Scheduled task that runs on a worker thread. It refreshes the service, updates the engagement
 * state with the current elapsed-realtime clock and two false flags, then logs all ad exposures at
 * that time.
 */
package app.measurement;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

public final class IdleCheckTask extends HandlerScheduler {
    public final EngagementState host;

    public IdleCheckTask(EngagementState sessionState, MeasurementController measurementController) {
        super(measurementController);
        this.host = sessionState;
    }

    @Override
    @WorkerThread
    public final void execute() {
        EngagementState sessionState = this.host;
        sessionState.service.refresh();
        MeasurementController measurementController = sessionState.service.controller;
        // getClass() throws NullPointerException if the clock is null, before any time is read.
        // elapsedRealtime is read separately for each step, so the two timestamps may differ
        // slightly.
        measurementController.clock.getClass();
        sessionState.update(SystemClock.elapsedRealtime(), false, false);
        AdExposureTracker eventStore = sessionState.service.controller.getEventStore();
        MeasurementController measurementController2 = sessionState.service.controller;
        measurementController2.clock.getClass();
        eventStore.logAllExposures(SystemClock.elapsedRealtime());
    }
}
