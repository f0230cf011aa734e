package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

/**
 * PayloadHolder's channel kind, moved out unchanged: its payload (a Holder1) keeps the current
 * message; a new one gets the holder's state when COPY_STATE is on and is started, and a reset
 * clears it. CipherAdapter's applyMessage/clearChannel is the same pair under other names. Nothing
 * constructs this kind; it stays out until ObjectConsumer, Holder1 and ChannelMessage exist.
 */
public final class ChannelMessageSetter implements ObjectConsumer {
    public final Object payload;

    public ChannelMessageSetter(Object payload) {
        this.payload = payload;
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
}
