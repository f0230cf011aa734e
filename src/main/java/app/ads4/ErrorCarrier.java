package app.ads4;

import com.google.android.gms.ads.internal.client.zzs;

/** The error parcel an ErrorEventSource hands to its ErrorCallbacks (ActionWrapper's kind 2). */
public final class ErrorCarrier {
    public final zzs error;

    public ErrorCarrier(zzs error) {
        this.error = error;
    }
}
