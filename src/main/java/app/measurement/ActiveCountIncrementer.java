/*
 * Shared Runnable that atomically adds one to the global Metrics active counter on each run.
 */
package app.measurement;

import app.measurement3.Metrics;

public final class ActiveCountIncrementer implements Runnable
{
    @Override
    public final void run()
    {
        Metrics.activeCount.incrementAndGet();
    }

    public static final ActiveCountIncrementer INSTANCE = new ActiveCountIncrementer();
}
