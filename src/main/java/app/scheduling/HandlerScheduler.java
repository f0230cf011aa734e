/*
 * Abstract scheduler built on HandlerSchedulerBase. It forwards delayed scheduling to the
 * Scheduler interface's DefaultImpls, the class Kotlin generates to hold interface default bodies.
 */
package app.scheduling;

import app.dispatch.Disposable;
import app.dispatch.HandlerSchedulerBase;
import app.dispatch.Scheduler;
import app.scope.Scope2;

public abstract class HandlerScheduler extends HandlerSchedulerBase implements Scheduler {
    // delegates to the interface's default implementation
    @Override
    public Disposable scheduleDelayed(long timeMillis, final Runnable runnable, Scope2 scope) {
        return Scheduler.DefaultImpls.scheduleDelayed(timeMillis, runnable, scope);
    }
}
