package app.measurement;

import java.util.List;
import java.util.Map;

/** Receives the outcome of an HttpFetcher request on the worker. */
public interface ResultCallback {
    /** error is set when the request failed; body is null then. */
    void onResult(int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
