/*
 * Logs an audio sink failure, then forwards the exception to the handler of the sink's
 * EventDispatcher, wrapped with the code 2.
 */
package app.ads4;

import android.os.Handler;

public final  class AudioSinkErrorReporter {
    public final AudioSink sink;

    public AudioSinkErrorReporter(AudioSink sink) {
        this.sink = sink;
    }

    public final void reportError(Exception exception) {
        Log2.error("Audio sink error", exception);
        EventDispatcher eventDispatcher = this.sink.eventDispatcher;
        Handler handler = eventDispatcher.handler;
        // With no handler the error is only logged.
        if (handler != null) {
            handler.post(new DispatchRunnable3(eventDispatcher, exception, 2));
        }
    }
}
