package app.ads4;

import android.os.Bundle;

/**
 * The telephony and connectivity state TaskCallable reads, written into a request bundle. No
 * code names bundle keys for these values, so each is put under the name its value
 * has at TaskCallable's call site (the telephony helper's value under its method name, zzm).
 */
public final class NetworkSignals implements ObjectSink {
    public final String networkOperator;
    public final int networkType;
    public final int zzm;
    public final int phoneType;
    public final boolean metered;
    public final int detailedState;

    public NetworkSignals(String networkOperator, int networkType, int zzm, int phoneType, boolean metered, int detailedState) {
        this.networkOperator = networkOperator;
        this.networkType = networkType;
        this.zzm = zzm;
        this.phoneType = phoneType;
        this.metered = metered;
        this.detailedState = detailedState;
    }

    @Override
    public final void accept(Object value) {
        // value must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) value;
        bundle.putString("networkOperator", this.networkOperator);
        bundle.putInt("networkType", this.networkType);
        bundle.putInt("zzm", this.zzm);
        bundle.putInt("phoneType", this.phoneType);
        bundle.putBoolean("metered", this.metered);
        bundle.putInt("detailedState", this.detailedState);
    }
}
