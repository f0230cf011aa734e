/*
 * Groups eight service dependencies, including the Context and an executor, in one holder whose
 * fields are all final and set once in the constructor.
 */
package app.ads4;

import android.content.Context;

public final class ServiceComponents {
    public final SignalsProvider2 config;
    public final Context context;
    public final ExecutorWithFuture executor;
    public final SignalRequest storage;
    public final ClockHolder scheduler;
    public final AdRequestParams network;
    public final AdRequestBatcher throttle;
    public final AdConfig2 appInfo;

    /**
     * Parameter order differs from field order, so match arguments by name; executor arrives as a
     * Scheduler and is stored as an ExecutorWithFuture.
     */
    public ServiceComponents(SignalsProvider2 config, SignalRequest storage, AdRequestParams network, AdConfig2 appInfo, ClockHolder scheduler, AdRequestBatcher throttle, Context context, Scheduler executor) {
        this.config = config;
        this.storage = storage;
        this.network = network;
        this.appInfo = appInfo;
        this.scheduler = scheduler;
        this.throttle = throttle;
        this.context = context;
        this.executor = executor;
    }
}
