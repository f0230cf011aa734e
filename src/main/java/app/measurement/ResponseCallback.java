/*
 * Receives a request's outcome on a worker thread: URL, status, error, body and headers.
 */
package app.measurement;

import androidx.annotation.WorkerThread;

import java.util.Map;

@WorkerThread
public interface ResponseCallback {
    void onResponse(final String url, final int httpStatusCode, final Throwable exception, final byte[] data, final Map headers);
}
