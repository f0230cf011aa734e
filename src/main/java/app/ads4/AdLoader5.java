/*
 * Turns one ParcelableRequest into a chain of futures and returns the last one built. A stream
 * fetch runs on state.primary, and its ExecutionException and then any ProtocolException are
 * remapped on state.secondary. The result then passes through ResponseTransformer on the config
 * executor. When TIMEOUT_ENABLED is on, that transformed future is also bounded by
 * TIMEOUT_SECONDS.
 */
package app.ads4;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdLoader5 implements RequestHandler {
    public static final Pattern httpErrorPattern = Pattern.compile("Received error HTTP response code: (.*)");
    public final Context context;
    public final Scheduler config;
    public final RequestBundle requestState;
    public final AdRequestParams requestSender;
    public final AdRequestBatcher metrics;
    public final ScheduledExecutorService scheduler;
    public final RequestTimer timer;

    public AdLoader5(Context context, AdRequestParams requestSender, RequestBundle requestState, AdScheduler config, ScheduledExecutorService scheduler, RequestTimer timer, AdRequestBatcher metrics) {
        this.context = context;
        this.requestSender = requestSender;
        this.requestState = requestState;
        this.config = config;
        this.scheduler = scheduler;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final ListenableFuture handle(ParcelableRequest request) {
        RequestBundle state = this.requestState;
        String adUnitId = request.adUnitId;
        zzt.zzp();
        ListenableFuture fetchFuture;
        // When zzs.zzy reports true for the ad unit id, no task is submitted. The chain starts
        // from an already failed ProtocolException(1), so the ProtocolErrorHandler below still
        // handles it.
        if (zzs.zzy(adUnitId)) {
            fetchFuture = new FailedFuture(new ProtocolException(1));
        } else {
            fetchFuture = Futures.catchingWith(state.primary.submitTask(new StreamFetchTask(state, request)), ExecutionException.class, ExecutionFailureMapper.INSTANCE, state.secondary);
        }
        // Binder.getCallingUid is read here, on the calling thread. The handler runs later on
        // state.secondary, where it would no longer report this caller.
        AsyncFallbackFuture responseStream = Futures.catchingWith(fetchFuture, ProtocolException.class, new ProtocolErrorHandler(state, request, Binder.getCallingUid()), state.secondary);
        AdEventBuilder eventBuilder = AdEventBuilders.create(11, this.context);
        // This callback sees the untransformed response stream, before the transform and timeout
        // stages exist.
        SignalGenerationHelper.scheduleCallback(responseStream, eventBuilder);
        ResponseTransformer responseTransformer = new ResponseTransformer(this);
        ListenableFuture transformedStream = Futures.transformAsync(responseStream, responseTransformer, this.config);
        BooleanFlag booleanFlag = Flags2.TIMEOUT_ENABLED;
        if (((Boolean) zzba.zzc().getFlagValue(booleanFlag)).booleanValue()) {
            IntegerFlag timeoutFlag = Flags2.TIMEOUT_SECONDS;
            // The timer runs on this.scheduler. A resulting TimeoutException goes to
            // TimeoutFallback on Executors2.BACKGROUND rather than straight to callers.
            transformedStream = Futures.catchingWith(Futures.withTimeout(transformedStream, ((Integer) zzba.zzc().getFlagValue(timeoutFlag)).intValue(), TimeUnit.SECONDS, this.scheduler), TimeoutException.class, TimeoutFallback.INSTANCE, Executors2.BACKGROUND);
        }
        // Both remaining listeners attach to the possibly timeout-wrapped future, so they observe
        // the same outcome the caller gets.
        SignalGenerationHelper.scheduleWithParams(transformedStream, this.metrics, eventBuilder, false);
        Futures.addCallback(transformedStream, new AdConfig(this, 4), Executors2.BACKGROUND);
        return transformedStream;
    }
}
