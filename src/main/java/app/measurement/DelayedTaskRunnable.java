/*
 * Runnable that, when run, has the captured AdExposureTracker reset its start times using the
 * delay fixed at construction.
 */
package app.measurement;

public final class DelayedTaskRunnable implements Runnable
{

    public final void run()
    {
        target.resetStartTimes(delay);
    }

    public DelayedTaskRunnable(final AdExposureTracker i, final long delay)
    {
        target = i;
        this.delay = delay;
    }

    public final long delay;
    public final AdExposureTracker target;
}
