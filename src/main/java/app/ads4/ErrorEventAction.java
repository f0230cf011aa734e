package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/** Passes onAdFailed's error on to one AdLoadCallback2 of AdEventBroadcaster's set. */
public final class ErrorEventAction implements GmsgListener {
    public final int kind;
    public final zze error;

    public ErrorEventAction(int kind, zze error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void onEvent(Object listener) {
        ((AdLoadCallback2) listener).onAdFailed(this.error);
    }
}
