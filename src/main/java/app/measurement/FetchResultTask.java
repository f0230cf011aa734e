/*
 * Carries one finished request's status code, error, body and headers as a Runnable, so that
 * running it on the executor it is posted to hands all four values together to the fetcher's
 * callback.
 */
package app.measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Hands an HttpFetcher's outcome to its callback, on the worker. */
public final class FetchResultTask implements Runnable {
    public final HttpFetcher fetcher;
    public final int responseCode;
    public final IOException error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public FetchResultTask(HttpFetcher fetcher, int responseCode, IOException error, byte[] body, Map<String, List<String>> headers) {
        this.fetcher = fetcher;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // The IOException goes in as the callback's Throwable parameter.
        this.fetcher.callback.onResult(this.responseCode, this.error, this.body, this.headers);
    }
}
