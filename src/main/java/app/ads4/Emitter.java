package app.ads4;

import com.google.android.gms.ads.internal.client.zzdq;

/** Gives the response info of a loaded ad, or fails when the load did not succeed. */
public interface Emitter {
    zzdq emit() throws AdLoadException;
}
