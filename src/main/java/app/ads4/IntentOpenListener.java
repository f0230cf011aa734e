/*
 * Reports the outcome of an asynchronous intent open once: the first zza call records success
 * under the event id taken from eventData, logs an openIntentAsync event with those params, and,
 * when notifyOnOpen is set and the open succeeded, tells the callback it started. Later zza calls
 * and every zzb call do nothing.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzx;

import java.util.HashMap;
import java.util.Map;

public final class IntentOpenListener implements zzx {
    public final boolean notifyOnOpen;
    public final Map eventData;
    public final Map params;
    public final zza adCallback;
    public boolean opened;

    @Override
    public final void zza(boolean success) {
        if (!opened) {
            if (success && notifyOnOpen)
                ((StartupListener) adCallback).onStarted();
            // Setting opened is what makes every later zza call a no-op.
            opened = true;
            params.put((String) eventData.get("event_id"), success);
            ((EventLogger2) adCallback).logEventWithParams("openIntentAsync", params);
        }
    }

    @Override
    public final void zzb(int errorCode) {
    }

    /**
     * adCallback must also implement StartupListener and EventLogger2, since zza casts it to both.
     */
    public IntentOpenListener(boolean notifyOnOpen, zza adCallback, HashMap params, Map eventData) {
        this.notifyOnOpen = notifyOnOpen;
        this.adCallback = adCallback;
        this.params = params;
        this.eventData = eventData;
        opened = false;
    }
}
