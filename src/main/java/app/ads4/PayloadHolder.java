package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

public final class PayloadHolder implements Action, ObjectConsumer, GmsgListener, EventInvoker {
    public final Object payload;

    public final int getLength() {
        return ((ByteArrayHolder) payload).bytes.length;
    }

    @Override
    public final void writeTo(Binder2 binder2) {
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

    @Override
    public final void onResult(Object obj) {
        ChannelMessage messageDescriptor = (ChannelMessage) obj;
        synchronized (((Holder1) payload)) {
            ((Holder1) payload).current = messageDescriptor;
            if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.COPY_STATE)).booleanValue()) {
                messageDescriptor.settings.state = ((Holder1) payload).state;
            }
            ((Holder1) payload).current.start();
        }
    }

    @Override
    public final void onReset() {
        synchronized (((Holder1) payload)) {
            ((Holder1) payload).current = null;
        }
    }

    public PayloadHolder(Object obj, int i) {
        payload = obj;
    }

    @Override
    public final void dispatch(Object obj, IntSparseSet intSparseSet) {
        PlayerEventListener listener = (PlayerEventListener) obj;
    }
}
