package app.ads4;

import java.util.concurrent.Executor;

/**
 * The request pipeline an ad component hands out (ComponentProvider.getTracker(),
 * AdapterFactory.createRequestHandler(), ComponentFactory4.createFirst()). Its callers run it as
 * {@code handler.handle(handler.createRequest())} (a SignalCall). The fields are what CacheHitMapper,
 * MapperSignalFunction and CallbackAdapter2 read.
 *
 * <p>The stages that would talk to the ad server (the request) and render its ad (the renderer)
 * are a plain stand-in here: no ad server is contacted, so each request's stage ends in no fill
 * (AdLoadException code 3), reported to the eventTracker as a failed stage, as an empty answer is.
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

    /** The request stage: the future of the server's answer (an AdLoadContext). No fill here. */
    public SignalCall createRequest() {
        return ResponseFactory.create(noFill(null), SignalStage.SERVER_TRANSACTION, eventTracker).build();
    }

    /** The server transaction for a request parcel built earlier (LoadResult.secondary). No fill here. */
    public SignalCall wrap(ListenableFuture requestParcel) {
        return ResponseFactory.create(requestParcel, SignalStage.SERVER_TRANSACTION, eventTracker).transform(AdRequestHandler4::noFill).build();
    }

    /** The renderer stage: turns the server's answer into the ad. No renderer here: no fill. */
    public SignalCall handle(ListenableFuture response) {
        return ResponseFactory.create(response, SignalStage.RENDERER, eventTracker).transform(AdRequestHandler4::noFill).build();
    }

    /** The AdError a listener is told for a failure of this pipeline's stages (InterstitialLoadHandler). */
    public com.google.android.gms.ads.internal.client.zze toAdError(Throwable error) {
        return MessageFactory.toAdError(error);
    }

    private static ListenableFuture noFill(Object input) {
        return new FailedFuture(new AdLoadException(3));
    }
}
