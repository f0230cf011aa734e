package app.ads4;

import java.util.concurrent.Executor;

/**
 * The request pipeline an ad component hands out (ComponentProvider.getTracker(),
 * AdapterFactory.createRequestHandler(), ComponentFactory4.createFirst()). Its callers run it as
 * {@code handler.handle(handler.createRequest())} (a SignalCall); that pair of methods is not written
 * here because no caller shows what the stages do. The fields are what CacheHitMapper,
 * MapperSignalFunction and CallbackAdapter2 read.
 */
public class AdRequestHandler4 {
    /** The staged-call tracker each stage of the request is reported to (CacheHitMapper). */
    public final SignalRequest eventTracker;
    /** The executor the request's result callbacks run on (CacheHitMapper). */
    public final Executor callbackExecutor;
    /** The first-party renderer's JSON handlers: first = id -> JsonConsumer, second = id -> CommandHandler. */
    public final ObjectPair pair;

    public AdRequestHandler4(SignalRequest eventTracker, Executor callbackExecutor, ObjectPair pair) {
        this.eventTracker = eventTracker;
        this.callbackExecutor = callbackExecutor;
        this.pair = pair;
    }
}
