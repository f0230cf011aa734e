/*
 * Keeps a single payload that each callback casts to its own type: a ByteString for getLength, a
 * String label for execute and a SignalCall for onEvent. An instance therefore only suits the role
 * its payload fits, and any other call throws ClassCastException.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

public final class PayloadHolder implements Action, GmsgListener, EventInvoker {
    public final Object payload;

    public final int getLength() {
        return ((ByteString) payload).bytes.length;
    }

    @Override
    public final void execute(Binder2 binder2) {
        String str = (String) payload;
        binder2.ensureMutable();
        RequestMessage2.setLabel((RequestMessage2) binder2.message, str);
    }

    @Override
    public final void onEvent(Object obj) {
        SignalCall call = (SignalCall) payload;
        LogSink logSink = (LogSink) obj;
        logSink.logDebug((SignalStage) call.stage, call.message);
    }

    // The channel kind (onResult/onReset) is ChannelMessageSetter.

    public PayloadHolder(Object obj, int i) {
        // The int argument is not stored.
        payload = obj;
    }

    @Override
    public final void dispatch(Object obj, IntSparseSet intSparseSet) {
        PlayerEventListener listener = (PlayerEventListener) obj;
    }
}
