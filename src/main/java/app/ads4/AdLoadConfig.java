/*
 * Forwards every AdServiceCallback2 call to whichever adapter callback was last set, so the load
 * listener can be created before the component that will receive its callbacks. The target is kept
 * in one field, written and read under this object's lock. Each forwarding method reads it once
 * and calls it outside the lock. Calls made while it is null go nowhere and are not queued.
 */
package app.ads4;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The listener an RTB adapter's AdLoadRequest is made with (RendererResolver) before the ad's
 * component exists: the component's adapter callback is set later (AppOpenRtbLoader) and every
 * callback is handed on to it. Callbacks made while none is set have no one to go to and are
 * dropped.
 */
public final class AdLoadConfig implements AdServiceCallback2, AdapterCallbackSink {
    /**
     * Null until setAdapterCallback runs, and null again if it is later given null; from then on,
     * calls are dropped as before.
     */
    @Nullable
    private AdServiceCallback2 callback;

    /**
     * Takes effect for calls that read the field after this returns; a call that already took the
     * old target still finishes on it.
     */
    @Override
    public final synchronized void setAdapterCallback(@Nullable AdServiceCallback2 callback) {
        this.callback = callback;
    }

    @Nullable
    private synchronized AdServiceCallback2 current() {
        return this.callback;
    }

    /** The binder of the adapter callback once one is set. */
    @Override
    @Nullable
    public final IBinder asBinder() {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if another thread sets null in between.
        AdServiceCallback2 target = current();
        // With no callback set, the binder is null rather than an exception.
        return target == null ? null : target.asBinder();
    }

    @Override
    public final void handleError(String str) throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            // A RemoteException from the target reaches the caller unchanged; this class does not
            // catch it.
            target.handleError(str);
        }
    }

    @Override
    public final void loadAd(zze error) throws RemoteException {
        // Example: loadAd(error) arriving before AppOpenRtbLoader sets the callback finds null and
        // returns, and setting the callback afterwards does not replay it.
        AdServiceCallback2 target = current();
        if (target != null) {
            target.loadAd(error);
        }
    }

    @Override
    public final void onCode(int i) throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onCode(i);
        }
    }

    @Override
    public final void onCodeMessage(int i, String str) throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onCodeMessage(i, str);
        }
    }

    @Override
    public final void onDestroy() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onDestroy();
        }
    }

    @Override
    public final void onHidden() throws RemoteException {
        // The lifecycle forwards (hidden, open, pause, ready and so on) all follow the same
        // snapshot-and-null-check pattern, so each is dropped on its own if it arrives before a
        // target exists.
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onHidden();
        }
    }

    @Override
    public final void onNoAd() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onNoAd();
        }
    }

    @Override
    public final void onOpen() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onOpen();
        }
    }

    @Override
    public final void onPause() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onPause();
        }
    }

    @Override
    public final void onReady() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onReady();
        }
    }

    @Override
    public final void onRefresh() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onRefresh();
        }
    }

    @Override
    public final void onResume() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onResume();
        }
    }

    @Override
    public final void onStart() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onStart();
        }
    }

    @Override
    public final void onStop() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onStop();
        }
    }

    @Override
    public final void onVisible() throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.onVisible();
        }
    }

    @Override
    public final void recordEvent(String str, String str2) throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.recordEvent(str, str2);
        }
    }

    @Override
    public final void sendAdResponse(AdResponseData adResponseData, String str) throws RemoteException {
        // The response data and its string are passed on as given; nothing is checked or copied
        // here.
        AdServiceCallback2 target = current();
        if (target != null) {
            target.sendAdResponse(adResponseData, str);
        }
    }

    @Override
    public final void setAdEventListener(AdRequestListener2 adRequestListener2) throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.setAdEventListener(adRequestListener2);
        }
    }

    @Override
    public final void setAdRequest(zze error) throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.setAdRequest(error);
        }
    }

    @Override
    public final void setAppEventListener(VersionedService versionedService) throws RemoteException {
        AdServiceCallback2 target = current();
        if (target != null) {
            target.setAppEventListener(versionedService);
        }
    }

    @Override
    public final void setState(int i) throws RemoteException {
        // The state number goes through unchanged, with no range check in this class.
        AdServiceCallback2 target = current();
        if (target != null) {
            target.setState(i);
        }
    }
}
