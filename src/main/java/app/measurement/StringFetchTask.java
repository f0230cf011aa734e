/*
 * Resolves a string config flag and hands it to a waiting thread through an AtomicReference: run
 * locks the reference, reads the flag using the per-app override when a package name is known,
 * stores the result and notifies the monitor.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class StringFetchTask
        implements Runnable {
    public final AtomicReference result;
    public final AnalyticsController owner;

    public StringFetchTask(AnalyticsController analyticsController,
            AtomicReference atomicReference) {
        this.owner = analyticsController;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor lets a caller wait on it; notify sits in finally so the
        // waiter wakes even if the lookup throws, leaving the reference unchanged.
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                MeasurementController controller = owner.controller;
                ApiClientBase config = controller.configDelegate;
                String appId = controller.getConnectionState().getPackageName();
                ConfigKey flag = ConfigKeys.stringFlag;
                String value;
                if (appId == null) {
                    // With no package name there is no override lookup, so the flag is read with
                    // null in its place.
                    value = (String) flag.get(null);
                } else {
                    // Use the per-app override of the flag when an app id is known.
                    value = (String) flag.get(config.overrides.getValue(appId, flag.name));
                }
                result.set(value);
            } finally {
                this.result.notify();
            }
        }
    }
}
