/*
 * Serves two binder requests by building asynchronous future pipelines and reporting each result
 * to a ResponseCallback through a CallbackAdapter on AdExecutors.callbackExecutor. requestSignals
 * runs a signal-gathering chain for the calling uid, maps and serializes the result, and when a
 * flag is on also attaches a LoggingTask. sendHttpRequest turns an HttpRequestParcel into a
 * SignalsHttpRequest, optionally merges collected signals into it when the URL host matches a
 * configured suffix, and then runs it through the HTTP stage. Both paths route failures through
 * catchingFuture before delivery.
 */
package app.ads4;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsRequestHandler extends RequestServiceStub {

    /**
     * Builder whose request field is overwritten by each requestSignals call before its graph is
     * used.
     */
    public final Components.SignalsBuilder signalStore;
    /**
     * Builder whose request field is overwritten by each buildSignalsResponse call; its graph
     * supplies executors, connectivity, context and the signal tracker.
     */
    public final HttpComponentBuilder requestQueue;
    public final SignalsLogger eventLogger;
    public final Scheduler executor;
    public final Context context;

    public SignalsRequestHandler(Context context, Components.SignalsBuilder signalStore, HttpComponentBuilder requestQueue,
            SignalsLogger eventLogger, Scheduler executor, ServiceOptions options) {
        this.context = context;
        this.signalStore = signalStore;
        this.requestQueue = requestQueue;
        this.eventLogger = eventLogger;
        this.executor = executor;
    }

    @Override
    public final void requestSignals(SignalsRequestParcel query, ResponseCallback listener) {
        // The uid must be read here on the binder thread, since Binder.getCallingUid only reports
        // the caller during the incoming transaction, not later on executor threads.
        int callingUid = Binder.getCallingUid();
        Components.SignalsBuilder signalStore = this.signalStore;
        SignalsRequestModule signalCollectionTask = new SignalsRequestModule(query, callingUid);
        signalStore.request = signalCollectionTask;
        SignalsComponent component = new SignalsComponent((SignalGenerationComponent) signalStore.graph, signalCollectionTask);
        SignalRequest runner = (SignalRequest) component.pipelineRunner.get();
        // The chain starts from an already-completed null future under the GMS_SIGNALS stage, then
        // gathers, maps and serializes signals in that order.
        SignalCall task = ResponseFactory.create(DoneFuture.NULL_RESULT, SignalStage.GMS_SIGNALS, runner)
                .apply(new SignalsGatherer(component))
                .transform(SignalsMapper.instance)
                .apply(SignalsSerializer.instance)
                .build();
        // Errors are handled by ResponseTransform on the background executor, and the listener is
        // notified on the callback executor.
        Futures.addCallback(
            Futures.catchingFuture(
                ForwardingFutureBase.wrap(task), new ResponseTransform(this, 1), Executors2.BACKGROUND
            ),
            new CallbackAdapter(listener),
            AdExecutors.callbackExecutor
        );

        // Logging is attached to the same task only when the LOG_SIGNALS flag is true, so the
        // listener path does not depend on it.
        if ((Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().getFlagValue(Flags2.LOG_SIGNALS)) {
            task.zzc(
                new LoggingTask(eventLogger, 1), executor
            );
        }
    }

    @Override
    public final void sendHttpRequest(HttpRequestParcel request, ResponseCallback listener) {
        // Captures the caller uid on the binder thread before any asynchronous work starts.
        ResponseFuture buildResponseFuture = buildSignalsResponse(request, Binder.getCallingUid());
        Futures.addCallback(
                Futures.catchingFuture(
                        ForwardingFutureBase.wrap(buildResponseFuture),
                        new ResponseTransform(this, 1),
                        Executors2.BACKGROUND
                ),
                new CallbackAdapter(listener),
                AdExecutors.callbackExecutor
        );
    }

    public final ResponseFuture buildSignalsResponse(HttpRequestParcel request, int callingUid) {
        SignalsHttpRequest response;
        // Copies only header entries whose string value is non-null; a null bundle yields an empty
        // map.
        HashMap headers = new HashMap();
        BaseBundle headerBundle = request.headers;
        if (headerBundle != null) {
            for (String key : headerBundle.keySet()) {
                String value = headerBundle.getString(key);
                if (value != null) {
                    headers.put(key, value);
                }
            }
        }
        boolean appendSignals = request.appendSignals;
        response = new SignalsHttpRequest(
                request.url,
                request.method,
                headers,
                request.body,
                "",
                appendSignals
        );
        HttpComponentBuilder builder = this.requestQueue;
        // The module wraps the incoming parcel and is read back below for its extras.
        HttpRequestModule requestModule = new HttpRequestModule(request, 0);
        builder.request = requestModule;

        SignalGenerationComponent graph = builder.graph;
        RequestSupplier requestSupplier = new RequestSupplier(requestModule, 1);
        RpProviderSource signalsProvider = RpProviderSource.of(FutureUtils.signalsStage);
        RpProviderSource buildUrlProvider = RpProviderSource.of(PrimitiveBase.buildUrlStage);
        RpProviderSource httpProvider = RpProviderSource.of(Pipeline.HttpStage.instance);
        RpProviderSource preProcessProvider = RpProviderSource.of(PreProcessStage.instance);
        // Registers four stage providers keyed by SignalStage for the pipeline factory.
        ProviderMapBuilder stages = new ProviderMapBuilder(4);
        stages.addProvider(SignalStage.GMS_SIGNALS, signalsProvider);
        stages.addProvider(SignalStage.BUILD_URL, buildUrlProvider);
        stages.addProvider(SignalStage.HTTP, httpProvider);
        stages.addProvider(SignalStage.PRE_PROCESS, preProcessProvider);
        MapValueSnapshot stageMap = stages.build();

        RpProviderSource pipelineProvider = RpProviderSource.of(
                new PipelineFactory(requestSupplier, graph.signalsConfig, Pipeline.Tracing.tracer, stageMap, 0));
        List individualProviders = Collections.emptyList();
        List collectionProviders = new ArrayList<>(1);
        collectionProviders.add(pipelineProvider);
        // The provider set holds no individual providers and exactly one collection provider, the
        // pipeline built above.
        SetSupplier providerSet = new SetSupplier(individualProviders, collectionProviders);
        RpProviderSource runnerProvider = RpProviderSource.of(
                new PipelineRunnerFactory(graph.scheduledExecutor, new PipelineSetProvider(providerSet)));
        RpProviderSource settingsProvider = RpProviderSource.of(new SignalSettingsFactory(graph.connectivity, 2));

        // Signals are only collected for hosts ending in one of the configured suffixes.
        boolean hostMatches = false;
        // Matching only runs when the request asks for signals, a non-empty semicolon-separated
        // suffix list is configured and the URL has a host.
        if (appendSignals) {
            String suffixes = (String) HttpFlags.signalHostSuffixes.get();
            if (!TextUtils.isEmpty(suffixes)) {
                String host = Uri.parse(request.url).getHost();
                if (!TextUtils.isEmpty(host)) {
                    TextSplitter splitter = TextSplitter.on(new SingleCharMatcher(';'));
                    Iterator iterator = splitter.strategy.iterator(splitter, suffixes);
                    while (iterator.hasNext()) {
                        String suffix = (String) iterator.next();
                        // With suffix "example.com", host "example.com" matches by equality and
                        // "ads.example.com" matches ".example.com", but "badexample.com" does not;
                        // with suffix ".example.com", only subdomains such as "ads.example.com"
                        // match.
                        if (host.equals(suffix) || host.endsWith(suffix.startsWith(".") ? suffix : "." + suffix)) {
                            hostMatches = true;
                            break;
                        }
                    }
                }
            }
        }
        RequestFuture requestFuture;
        if (hostMatches) {
            Context appContext = graph.dependencies.context;
            // Signal collection requires a non-null context, executor and request extras.
            Checks.checkNotNull(appContext);
            Scheduler backgroundExecutor = Executors2.BACKGROUND;
            Checks.checkNotNull(backgroundExecutor);
            Checks.checkNotNull(((HttpRequestParcel) requestModule.request).extras);
            SignalSource signalSource = new SignalSource(backgroundExecutor);
            ScheduledExecutorService service = (ScheduledExecutorService) graph.scheduledExecutor.get();
            AdRequestParams settings = (AdRequestParams) settingsProvider.get();
            SignalTracker tracker = (SignalTracker) graph.signalTracker.get();
            HashSet sources = new HashSet<>();
            // A single timed source is collected, using the shared scheduled executor and a delay
            // of 0L.
            sources.add(new TimedSignalSource(signalSource, 0L, service));
            // Signals are collected into a fresh JSONObject and then merged into the request by
            // RequestWithSignals on this handler's executor.
            requestFuture = Futures.transformAsync(
                    new SignalCollector(appContext, backgroundExecutor, sources, settings, tracker).collect(new JSONObject()),
                    new RequestWithSignals(response),
                    this.executor);
        } else {
            // Without a host match the request is used unchanged as an already-completed future.
            requestFuture = Futures.immediateValueFuture(response);
        }
        SignalRequest runner = (SignalRequest) runnerProvider.get();
        HttpCaller httpCaller = new HttpCaller(this.context, "");
        // The prepared request runs through the HTTP stage via HttpCaller, and
        // ResponseParser.instance handles failures of the resulting future on this handler's
        // executor.
        return Futures.catchingFuture(ResponseFactory.create(requestFuture, SignalStage.HTTP, runner).transform(httpCaller).build(),
                ResponseParser.instance, this.executor);
    }
}
