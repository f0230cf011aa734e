/*
 * Runnable that captures one response for an app id: its status, error, body and headers. When
 * run, it passes them unchanged to the callback's onResponse.
 */
package app.measurement;

import androidx.annotation.WorkerThread;

import app.connection2.Preconditions;

import java.io.IOException;
import java.util.Map;

@WorkerThread
public final class ResponseDispatcher implements Runnable {
    public final ResponseCallback callback;
    public final int status;
    public final Throwable error;
    public final byte[] body;
    public final String appId;
    public final Map headers;

    public ResponseDispatcher(String appId, ResponseCallback responseCallback, int status, IOException error, byte[] body, Map headers) {
        // The callback goes through the precondition check here, before it is stored, rather than
        // when run later calls it.
        Preconditions.checkNotNullReference(responseCallback);
        this.callback = responseCallback;
        this.status = status;
        this.error = error;
        this.body = body;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run() {
        callback.onResponse(appId, status, error, body, headers);
    }
}
