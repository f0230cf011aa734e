/*
 * Runs a deferred setup sequence on the controller in a fixed order. It restores the given consent
 * settings, records the session start, runs initialization and initializes the global flag holder.
 * Last, it applies the fallback settings, but only when the configured flag is enabled.
 */
package app.measurement;

import app.measurement3.FlagsHolder;

public final class DeferredInitTask implements Runnable
{
    @Override
    public final void run()
    {
        owner.restoreSettings(listener);
        owner.setSessionStart(startTime, false);
        AnalyticsController.runInit(owner, listener, flags, duration, true, enabled);
        FlagsHolder.initialize();

        // When this flag is off, the fallback settings captured at construction are never applied.
        if (owner.services.config.isFlagEnabled(null, ConfigKeys.ENABLED_FLAG)) {
            AnalyticsController.applyFallback(owner, listener, fallback);
        }
    }

    public DeferredInitTask(final AnalyticsController vr, final ConsentSettings c, final long startTime, final int flags, final long duration, final boolean enabled, final ConsentSettings fallback)
    {
        owner = vr;
        listener = c;
        this.startTime = startTime;
        this.flags = flags;
        this.duration = duration;
        this.enabled = enabled;
        this.fallback = fallback;
    }

    public final boolean enabled;
    public final ConsentSettings fallback;
    public final int flags;
    public final ConsentSettings listener;
    public final AnalyticsController owner;
    public final long startTime;
    public final long duration;
}
