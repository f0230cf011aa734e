package app.measurement;

import app.connection2.Preconditions;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

import util.Clock;

/**
 * Holds a MeasurementController. Each accessor here throws a NullPointerException when called, so
 * refresh and checkOnWorkerThread are the only methods that do work.
 */
public class ForwardingHost implements ServiceHost {
    public final MeasurementController controller;

    public ForwardingHost(MeasurementController measurementController) {
        // A null controller is rejected here, so refresh can use it without a check.
        Preconditions.checkNotNullReference(measurementController);
        this.controller = measurementController;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final Clock getClock() {
        throw null;
    }

    @Override
    @Pure
    public final TaskExecutor getExecutor() {
        throw null;
    }

    @Override
    @Pure
    public final TaggedLogger getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final AppMetadata getAppMetadata() {
        throw null;
    }

    public void refresh() {
        this.controller.getExecutor().drain();
    }

    /** Throws unless called on the measurement worker. */
    public void checkOnWorkerThread() {
        this.controller.getExecutor().checkOnWorkerThread();
    }
}
