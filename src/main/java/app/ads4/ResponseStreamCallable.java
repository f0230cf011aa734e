/*
 * Waits for a server response and a JSON result, stores both in a bounded response cache together
 * with the request id and a signals builder, and returns the response body as a byte stream. The
 * cache's responses deque is trimmed from the front before the new entry is appended, so the
 * oldest entries leave first.
 */
package app.ads4;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class ResponseStreamCallable implements Callable {

    public final ResponseCache cache;

    public final ListenableFuture serverResponseFuture;

    public final ListenableFuture adResultFuture;

    public final ParcelableRequest adRequest;

    public final AdEventBuilder responseSignalsBuilder;

    public ResponseStreamCallable(
            ResponseCache cache,
            TrackedFuture responseFuture,
            TrackedFuture requestFuture,
            ParcelableRequest request,
            AdEventBuilder builder) {
        this.cache = cache;
        this.serverResponseFuture = responseFuture;
        this.adResultFuture = requestFuture;
        this.adRequest = request;
        this.responseSignalsBuilder = builder;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResponseCache cache = this.cache;
        Future responseFuture = this.serverResponseFuture;
        Future resultFuture = this.adResultFuture;
        ParcelableRequest adRequestState = this.adRequest;
        AdEventBuilder responseSignalsBuilder = this.responseSignalsBuilder;
        // Both futures' get calls block until the futures finish, and a failed future is rethrown
        // as ExecutionException, so call waits on whichever future is still pending.
        String response = ((ServerResponse) responseFuture.get()).body;

        JSONObject result = (JSONObject) resultFuture.get();
        String runId = adRequestState.requestId;

        CachedResponse cachedResponse = new CachedResponse((ServerResponse) responseFuture.get(), result, runId, responseSignalsBuilder);
        synchronized (cache) {
            synchronized (cache) {
                // The size limit comes from a flag at each call; for example, with a limit of 3
                // and three cached entries, the oldest is removed and the new one brings the count
                // back to 3.
                int size = ((Long) AdFlags.CACHE_SIZE.get()).intValue();
                while (cache.responses.size() >= size) {
                    cache.responses.removeFirst();
                }
            }
            cache.responses.addLast(cachedResponse);
        }

        // The body is encoded with the shared response charset, so readers must decode with that
        // same charset.
        return new ByteArrayInputStream(response.getBytes(CharsetConstants.RESPONSE_CHARSET));
    }
}
