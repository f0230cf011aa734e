/*
 * Forwards an error to a log sink when an event arrives. onEvent casts the event to LogSink and
 * the owner to SignalCall, then passes the call's stage and message with the payload as the
 * throwable.
 */
package app.ads4;

import java.io.Serializable;

public final class ExceptionCallback implements GmsgListener {
    public final Object owner;
    public final Object payload;

    public ExceptionCallback(SymmetricCipher owner) {
        this.owner = owner;
        // With this constructor the payload stays null, so the sink receives a null throwable.
        this.payload = null;
    }

    public ExceptionCallback(ErrorInfo errorInfo) {
        this.owner = null;
        this.payload = errorInfo;
    }

    public ExceptionCallback(Object owner, Serializable payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onEvent(Object event) {
        ((LogSink) event).logError((SignalStage) ((SignalCall) this.owner).stage, ((SignalCall) this.owner).message, (Throwable) this.payload);
    }
}
