/*
 * Holds a payload whose meaning depends on kind and serves several callback interfaces with it.
 * With kind 2 the payload is a string sent to a StringSink; other kinds treat it as an error sent
 * to an ExtraSink, an InterstitialAdManager whose shower is set or cleared, or a JSONObject read
 * for a media type. The caller must pair each constructor with the interface methods that match
 * its payload's type, or the casts throw ClassCastException.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import org.json.JSONObject;

public final class TaskPayload implements GmsgListener, AdResultHolder, AdListenerCallback {

    public final int kind;
    public Object payload;

    /**
     * Leaves payload null, so any method that casts and uses it fails until payload is assigned.
     */
    public TaskPayload() {
        this.kind = 1;
    }

    @Override
    public final void onEvent(final Object arg) throws RemoteException {
        // Only kind 2 takes the string branch; every other kind, including 1 from the no-argument
        // constructor, takes the error branch.
        switch (this.kind) {
            case 2: {
                StringSink appEventListener = (StringSink)arg;
                String payload = (String)this.payload;
                appEventListener.onRequest(payload);
                break;
            }
            default: {
                ExtraSink fullScreenContentCallback = (ExtraSink)arg;
                zze payload = (zze)this.payload;
                fullScreenContentCallback.onError(payload);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        InterstitialShower shower = (InterstitialShower)o;
        InterstitialAdManager manager = (InterstitialAdManager)this.payload;
        // onSuccess and clearAdView both lock the AdManager payload, so setting and clearing the shower
        // cannot interleave.
        synchronized(manager) {
            InterstitialAdManager manager2 = (InterstitialAdManager)this.payload;
            // The shower is stored before start() runs, and start() runs while the lock is still
            // held.
            manager2.interstitialShower = shower;
            ((InterstitialAdManager)this.payload).interstitialShower.start();
        }
    }

    /**
     * Sets kind to 2 whatever value is passed, with a fixed string payload, so onEvent takes the
     * StringSink branch.
     */
    public TaskPayload(final int kind) {
        this.kind = 2;
        this.payload = "MalformedJson";
    }

    public TaskPayload(final Object payload, final int i) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final void clearAdView() {
        InterstitialAdManager manager = (InterstitialAdManager)this.payload;
        synchronized(manager) {
            ((InterstitialAdManager)this.payload).interstitialShower = null;
        }
    }

    /**
     * Maps the JSON media_type field: 0 gives 2, 1 gives 1, and any other value, including a
     * missing field read as -1, gives 3.
     */
    public final int getMediaType() {
        JSONObject listener = (JSONObject) this.payload;
        int mediaType = listener.optInt("media_type", -1);
        if (mediaType == 0) {
            return 2;
        } else if (mediaType == 1) {
            return 1;
        } else {
            return 3;
        }
    }
}
