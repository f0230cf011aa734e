/*
 * Feeds ResponseMapper2 an AdLoadContext whose response holds one AdRequestInfo per name list,
 * then checks the future it returns. When the names qualify, the mapper stores the context on the
 * state as its ad listener and continues into the renderer stage, which fails with error code 3.
 * Otherwise, including an empty name list or no infos at all, the future completes with null.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** The renderer check: only an answer whose renderer names are all first-party goes on to the renderer stage. */
public class ResponseMapper2Test {

    /**
     * Runnable::run executors keep every stage on the test thread.
     */
    private final AdRequestHandler4 pipeline = new AdRequestHandler4(
            new SignalRequest(Runnable::run, new BaseTask2(Collections.emptySet())), Runnable::run, null);

    private AdLoadContext context;

    /**
     * Each varargs list becomes one AdRequestInfo, and no lists leaves the info list empty; the
     * context is kept in a field for later asserts.
     */
    private ListenableFuture map(AdRequestState state, List... names) {
        context = new AdLoadContext();
        context.response = new AdLoadContext.Response();
        context.response.infos = new java.util.ArrayList();
        for (List n : names) {
            AdRequestInfo info = new AdRequestInfo();
            info.names = n;
            context.response.infos.add(info);
        }
        return new ResponseMapper2(state, pipeline).apply(context);
    }

    @Test
    public void firstPartyNamesGoToTheRendererStage() throws Exception {
        AdRequestState state = new AdRequestState();
        ListenableFuture result = map(state, Arrays.asList("FirstPartyRenderer", "FirstPartyRendererBanner"));
        assertSame(context, state.adListener);
        try {
            result.get();
        } catch (ExecutionException e) {
            // The renderer stage of this build has no renderer: no fill.
            assertEquals(3, ((AdLoadException) e.getCause()).errorCode);
            return;
        }
        throw new AssertionError("expected the renderer stage's no fill");
    }

    @Test
    public void anyOtherNameOrNoNameStopsWithNull() throws Exception {
        assertNull(map(new AdRequestState(), Arrays.asList("FirstPartyRenderer", "ThirdPartyRenderer")).get());
        // An empty name list and a response with no infos both end in null.
        assertNull(map(new AdRequestState(), Collections.emptyList()).get());
        assertNull(map(new AdRequestState()).get());
    }
}
