/*
 * Runs one of three unrelated jobs on a target object, chosen by mode. Mode 0 decides once whether
 * ClientInitializer is enabled, by reading a feature flag and creating a shared client when it is
 * on. It then opens a condition for any waiting thread. Mode 1 releases the target's component.
 * Any other mode saves a flag store and tracks the result under "persistFlags".
 */
package app.ads4;

public final class InitTask implements Runnable {
    public final Object target;
    public final int mode;

    public InitTask(final Object target, final int mode) {
            this.mode = mode;
            this.target = target;
        }

    @Override
    public final void run() {
            switch (mode) {
                case 0:
                    // The unlocked check skips the lock once enabled is set; the recheck under the
                    // lock lets only one thread run the initialisation.
                    if (((ClientInitializer) target).enabled == null) {
                        synchronized (ClientInitializer.initCondition) {
                            if (((ClientInitializer) target).enabled == null) {
                                boolean enabled = false;
                                boolean flagValue = false;
                                try {
                                    // If the flag cannot be read, flagValue stays false and the
                                    // client is treated as disabled.
                                    flagValue = (Boolean) FeatureFlags.clientEnabled.getValue();
                                } catch (IllegalStateException e) {
                                    // flag unavailable: stay disabled
                                }
                                if (flagValue) {
                                    try {
                                        // The client goes into a static field. Any Throwable
                                        // during creation leaves enabled false even though the
                                        // flag was true.
                                        ClientInitializer.client = ClientFactory.create(((ClientInitializer) target).config.context, "ADSHIELD");
                                        enabled = flagValue;
                                    } catch (Throwable e) {
                                        // creation failed: stay disabled
                                    }
                                } else {
                                    enabled = flagValue;
                                }
                                ((ClientInitializer) target).enabled = enabled;
                                // Opened only after enabled is assigned, so threads waiting on the
                                // condition see the final value.
                                ClientInitializer.initCondition.open();
                            }
                        }
                    }
                    return;
                case 1: {
                    final Component component = ((ComponentHolder) target).component;
                    // A null component means there is nothing to release.
                    if (component != null) {
                        ((ManagedComponent) component).release();
                    }
                    return;
                }
                default:
                    // Handles every mode other than 0 and 1.
                    ResultTracker.track(((FlagStore) ((FlagSync) target).store).save(), "persistFlags");
                    return;
            }
        }
}
