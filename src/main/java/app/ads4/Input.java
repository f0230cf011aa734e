package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The signal-collection input ComponentFactory3 (kind 0) builds for one request: the one-shot
 * starter, the request's info and the executors to run on. The signal providers hand it on, paired
 * with an executor; CallbackRunnable2 (kind 2) completes readyFuture once, under this object's lock.
 */
public final class Input {
    public final OneShotStarter starter;
    public final AdRequestInfo requestInfo;
    public final ScheduledExecutorService executor;
    public final Scheduler scheduler;
    public final TaskFuture readyFuture = new TaskFuture();

    public Input(OneShotStarter starter, AdRequestInfo requestInfo, ScheduledExecutorService executor, Scheduler scheduler) {
        this.starter = starter;
        this.requestInfo = requestInfo;
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
