/*
 * Tests AdRequestHandler2's first-party preload and RequestGate's handing out of it. A stub
 * pipeline does not finish until the test sets serverAnswer; its renderer then yields the shared
 * ad. The answer's renderer name decides whether that ad is recorded on the AdRequestState. The
 * gate gives the result to one request with the same tag, once; if nobody claims it, the state
 * goes to the pool kept for that tag.
 */
package app.ads4;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Queue;

import org.junit.Test;

/** The first-party preload: what a load records, and who gets it (the claiming request or the pool). */
public class AdRequestHandler2Test {

    /**
     * A controller with an all-null bundle, used only as a marker that assertSame can find again
     * in the results.
     */
    private final BaseAdController ad = new BaseAdController(new AdDataBundle(null, null, null, null, null, null, null, null)) { };
    /**
     * Loads stay pending until a test calls setResult, which lets a gate be claimed before the
     * answer arrives.
     */
    private final TaskSource serverAnswer = new TaskSource();

    /** A pipeline whose server answer the test sets and whose renderer yields the ad. */
    private final AdRequestHandler4 pipeline = new AdRequestHandler4(
            new SignalRequest(Runnable::run, new BaseTask2(Collections.emptySet())), Runnable::run, null) {
        // The request step answers with serverAnswer, and the render step yields the ad at once no
        // matter what response comes in.
        @Override public SignalCall createRequest() { return new SignalCall(null, "request", serverAnswer); }
        @Override public SignalCall handle(ListenableFuture response) { return new SignalCall(null, "render", Futures.immediateValueFuture(ad)); }
    };

    private final ComponentProvider component = new ComponentProvider() {
        @Override public AdRequestParams getSettings() { return null; }
        @Override public SignalCollector getSignals() { return null; }
        @Override public AdRequestHandler4 getTracker() { return pipeline; }
        @Override public AdRequestBatcher getStore() { return null; }
    };

    /**
     * options ignores its marker and builds a request whose result is component. Through
     * component, the handler reaches the stub pipeline.
     */
    private final LoadOptions options = marker -> new AdRequestBuilder5() {
        @Override public AdRequestBuilder5 withMediaSource(MediaSource source) { return this; }
        @Override public AdRequestBuilder5 withAdConfig(StringHolder config) { return this; }
        @Override public Object build() { return component; }
    };

    private static AdLoadContext answer(String renderer) {
        AdRequestInfo info = new AdRequestInfo();
        // The answer has a single info with a single renderer name; the handler looks at that name
        // to decide whether to record the ad.
        info.names = Collections.singletonList(renderer);
        AdLoadContext context = new AdLoadContext();
        context.response = new AdLoadContext.Response();
        context.response.infos = Collections.singletonList(info);
        return context;
    }

    @Test
    public void aFirstPartyAnswerIsRenderedAndRecordedOnTheState() throws Exception {
        AdRequestHandler2 handler = new AdRequestHandler2();
        ListenableFuture load = handler.load(new LoadResult(new Marker3() { }, null), options, null);
        AdLoadContext context = answer("FirstPartyRenderer");
        serverAnswer.setResult(context);

        AdRequestState state = (AdRequestState) load.get();
        assertSame(context, state.adListener);
        assertSame(ad, state.adConfig);
        // After the load, the handler keeps the component built from options as its result.
        assertSame(component, handler.getResult());
    }

    @Test
    public void anotherRenderersAnswerRecordsNoAd() throws Exception {
        ListenableFuture load = new AdRequestHandler2().load(new LoadResult(new Marker3() { }, null), options, null);
        serverAnswer.setResult(answer("ThirdPartyRenderer"));

        // The load still completes, but for a renderer name other than FirstPartyRenderer it
        // records a null ad.
        assertNull(((AdRequestState) load.get()).adConfig);
    }

    @Test
    public void onlyTheRequestWithTheSameTagClaimsTheLoadAndOnlyOnce() throws Exception {
        AdSignalMarker tag = new AdSignalMarker() { };
        RequestConfig3 request = new RequestConfig3(options, new LoadResult(new Marker3() { }, null), null, "unit", Runnable::run, null, tag);
        RequestGate gate = new RequestGate(new SignalDispatcherImpl(), new LoadRunnerHolder(new AdRequestHandler2(), 0), request);
        RequestConfig3 other = new RequestConfig3(options, request.loadResult, null, "unit", Runnable::run, null, new AdSignalMarker() { });

        // other shares the load result but has a different tag, so it cannot claim the load.
        assertNull(gate.claim(other));
        ListenableFuture claimed = gate.claim(request);
        // A second claim by the same request gets null: the load goes out once.
        assertNull(gate.claim(request));
        serverAnswer.setResult(answer("FirstPartyRenderer"));

        ValuePair result = (ValuePair) claimed.get();
        assertSame(ad, result.first.adConfig);
        assertSame(component, result.first.response);
        // The claimed value pairs the state, with the ad and the component, with the request that
        // claimed it.
        assertSame(request, result.second);
    }

    @Test
    public void anUnclaimedLoadGoesToThePoolOfItsTag() throws Exception {
        AdSignalMarker tag = new AdSignalMarker() { };
        SignalDispatcherImpl pools = new SignalDispatcherImpl();
        RequestConfig3 request = new RequestConfig3(options, new LoadResult(new Marker3() { }, null), null, "unit", Runnable::run, null, tag);
        RequestGate gate = new RequestGate(pools, new LoadRunnerHolder(new AdRequestHandler2(), 0), request);
        serverAnswer.setResult(answer("FirstPartyRenderer"));

        // With no claim, the gate's own result completes with null, and the state is stored in the
        // pool under the request's tag instead.
        assertNull(gate.result.get());
        Queue<AdRequestState> pool = pools.pools.get(tag);
        assertSame(ad, pool.peek().adConfig);
        // Once the load is pooled, it can no longer be claimed through the gate, even by the
        // request with the same tag.
        assertNull(gate.claim(request));
    }
}
