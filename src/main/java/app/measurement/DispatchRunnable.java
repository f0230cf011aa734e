/*
 * Runnable that carries one job picked by an integer opcode, casting its target and argument at
 * run time to the types that job needs.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The opcode picks the job. 0 sets the app info, and any other opcode stores a config value for
 * this app in the AtomicReference argument.
 */
public final class DispatchRunnable implements Runnable {

    public final int opcode;
    public final Object argument;
    public final Object target;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                ((AppInitTarget) target).services.beginOperation();
                ((AppInitTarget) target).services.registerApp((ReferrerInfo) argument);
                return;

            default:
                // The AtomicReference is both the result holder and the lock; the notify in the
                // finally block wakes one waiting thread, if any, even when reading the config
                // value throws.
                synchronized (((AtomicReference) argument)) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) argument;
                        AnalyticsController service = (AnalyticsController) target;
                        // Reads the value stored under ConfigKeys.CONFIG_KEY for the package name
                        // reported by the controller's connection state.
                        atomicReference.set(service.controller.configDelegate.getConfigValue(service.controller.getConnectionState().getPackageName(), ConfigKeys.CONFIG_KEY));
                    } finally {
                        ((AtomicReference) argument).notify();
                    }
                }
                return;
        }
    }
}
