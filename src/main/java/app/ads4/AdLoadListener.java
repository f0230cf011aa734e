package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/** Told how a mediation adapter's load ended: failed with a code and message, failed with an error, or completed. */
public interface AdLoadListener {
    void reportFailure(int code, String message);

    void reportError(zze error);

    void reportCompleted();
}
