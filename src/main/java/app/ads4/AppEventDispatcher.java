/*
 * Fans ad lifecycle, error and app-event callbacks out to up to five listeners held in atomic
 * references, and buffers app events until they can be delivered. onAppEvent queues events while
 * enabled is set. They are flushed to the app-event listener only once both setAppEventListener
 * and release have run; the flush then clears enabled, so later events go straight to that
 * listener. onSuccess re-arms buffering for a new load, and onError2 drops any buffered events.
 * Each direct listener call catches RemoteException and NullPointerException and logs them, so one
 * failing listener does not stop the calls that follow it.
 */
package app.ads4;

import android.annotation.TargetApi;
import android.os.RemoteException;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.measurement.ServiceLocator;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzci;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AppEventDispatcher implements RequestCallbacks, AppEventListener2,
        AdErrorCallback, Resettable, zza, AdEventListener4, ErrorCallback, ImpressionListener,
        AdErrorListener, Teardown {
    /**
     * Listener slots are read afresh on each call; the direct-call paths skip a slot that holds
     * null.
     */
    public final AtomicReference adListener;
    public final AtomicReference appEventListener;
    public final AtomicReference adMetadataListener;
    public final AtomicReference rewardListener;
    public final AtomicReference fullScreenListener;
    /**
     * True while app events are buffered rather than delivered; starts true, is cleared by a flush
     * or by onError2, and is set again by onSuccess.
     */
    public final AtomicBoolean enabled;
    /**
     * Set once an app-event listener has been stored and never cleared in this class.
     */
    public final AtomicBoolean listenerReady;
    /**
     * Set by release and cleared by onSuccess; a flush needs both this and listenerReady.
     */
    public final AtomicBoolean initialized;
    /**
     * Bounded buffer of (event, data) pairs; when it is full the new event is dropped, not an
     * older one.
     */
    public final ArrayBlockingQueue pendingEvents;
    /**
     * Told about dropped events; when null, drops are only logged.
     */
    @Nullable
    public final ResultCallback2 callback;

    public AppEventDispatcher(@Nullable ResultCallback2 callback) {
        this.adListener = new AtomicReference();
        this.appEventListener = new AtomicReference();
        this.adMetadataListener = new AtomicReference();
        this.rewardListener = new AtomicReference();
        this.fullScreenListener = new AtomicReference();
        this.enabled = new AtomicBoolean(true);
        this.listenerReady = new AtomicBoolean(false);
        this.initialized = new AtomicBoolean(false);
        // The capacity comes from a flag, and ArrayBlockingQueue rejects a capacity below 1 with
        // IllegalArgumentException. Example: with a size of 2, a third event arriving before a
        // flush is dropped and reported.
        int size = (Integer) zzba.zzc().getFlagValue(Flags2.queueSize);
        this.pendingEvents = new ArrayBlockingQueue(size);
        this.callback = callback;
    }

    /**
     * Starts a new buffering round: later app events are queued again and wait for another release
     * before being flushed, even if a listener is already set.
     */
    @Override
    public final void onSuccess(AdLoadContext context) {
        this.enabled.set(true);
        this.initialized.set(false);
    }

    /**
     * The listener is stored before the flush because flushPendingEvents dispatches through
     * appEventListener, so that reference must already hold the new listener.
     */
    public final void setAppEventListener(zzcb listener) {
        this.appEventListener.set(listener);
        this.listenerReady.set(true);
        this.flushPendingEvents();
    }

    /**
     * Does nothing until setAppEventListener has run and release has run since the last onSuccess,
     * because both flags must be true.
     */
    @TargetApi(5)
    public final void flushPendingEvents() {
        if (this.listenerReady.get() && this.initialized.get()) {
            Iterator it = this.pendingEvents.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                // Each buffered pair is handed to ServiceLocator.dispatch together with the
                // app-event reference, in the queue's FIFO order.
                ServiceLocator.dispatch(this.appEventListener, new KeccakAdapter(pair, 4));
            }
            // The queue is cleared after the loop rather than drained entry by entry, and
            // buffering is then switched off, so later onAppEvent calls deliver directly instead
            // of re-queuing.
            this.pendingEvents.clear();
            this.enabled.set(false);
        }
    }

    /**
     * Synchronized, so concurrent events are queued or delivered one at a time. While enabled is
     * set the pair is queued; otherwise it goes straight to the current listener and is ignored
     * when no listener is set.
     */
    @Override
    @TargetApi(5)
    public final synchronized void onAppEvent(String event, String data) {
        zzcb listener;
        ResultCallback2 callback;
        EventData2 event2;
        if (this.enabled.get()) {
            // offer returns false instead of blocking when the queue is at capacity.
            if (!this.pendingEvents.offer(new Pair(event, data))) {
                Logger3.warn("The queue for app events is full, dropping the new event.");
                callback = this.callback;
                if (callback != null) {
                    // The drop is reported as a "dae_action" event that carries the event name and
                    // its data.
                    event2 = EventData2.create("dae_action");
                    event2.addParam("", event);
                    event2.addParam("", data);
                    callback.onSuccess(event2);
                }
            }
        } else {
            listener = (zzcb) this.appEventListener.get();
            if (listener != null) {
                try {
                    listener.zzc(event, data);
                } catch (RemoteException e) {
                    Logger3.error("#007 Could not call remote method.", e);
                } catch (NullPointerException e) {
                    Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
                }
            }
        }
    }

    /**
     * Tells the ad listener (zzi) and the reward listener (zzc) first, then marks initialization
     * done and tries a flush, so buffered app events reach the app-event listener only after these
     * notifications.
     */
    @Override
    public final synchronized void release() {
        zzbh delegate = (zzbh) this.adListener.get();
        if (delegate != null) {
            try {
                delegate.zzi();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }

        zzbk reward = (zzbk) this.rewardListener.get();
        if (reward != null) {
            try {
                reward.zzc();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }

        this.initialized.set(true);
        this.flushPendingEvents();
    }

    /**
     * Passes the error to the ad listener twice, first whole (zzf) and then its zza field (zze),
     * reading the reference again for each call. It then hands the error to the reward listener
     * through ServiceLocator.dispatch.
     */
    @Override
    public final void onError2(zze adError) {
        zzbh delegate = (zzbh) this.adListener.get();
        if (delegate != null) {
            try {
                delegate.zzf(adError);
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        zzbh listener2 = (zzbh) this.adListener.get();
        if (listener2 != null) {
            try {
                listener2.zze(adError.zza);
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        ServiceLocator.dispatch(this.rewardListener, new CallbackAdapter2(adError, 4));
        // Buffered events are discarded and buffering stops, so events arriving after an error go
        // directly to the app-event listener if one is set.
        this.enabled.set(false);
        this.pendingEvents.clear();
    }

    /**
     * The ad listener's zzc is called from here only when forwardAdListenerEvents is on, and
     * onAdClicked does the reverse. With the flag on, an impression triggers zzc and a click does
     * not; with it off, only a click does. The full-screen listener's zzb runs whatever the flag
     * says.
     */
    @Override
    public final void onAdImpression() {
        BooleanFlag forwardAdListenerEvents = Flags2.forwardAdListenerEvents;
        if ((Boolean) zzba.zzc().getFlagValue(forwardAdListenerEvents)) {
            zzbh delegate = (zzbh) this.adListener.get();
            if (delegate != null) {
                try {
                    delegate.zzc();
                } catch (RemoteException e) {
                    Logger3.error("#007 Could not call remote method.", e);
                } catch (NullPointerException e) {
                    Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
                }
            }
        }
        zzci fullScreenListener2 = (zzci) this.fullScreenListener.get();
        if (fullScreenListener2 != null) {
            try {
                fullScreenListener2.zzb();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * Returns early when forwardAdListenerEvents is on, so zzc comes from exactly one of the two
     * callbacks.
     */
    @Override
    public final void onAdClicked() {
        BooleanFlag forwardAdListenerEvents = Flags2.forwardAdListenerEvents;
        if ((Boolean) zzba.zzc().getFlagValue(forwardAdListenerEvents)) {
            return;
        }
        zzbh delegate = (zzbh) this.adListener.get();
        if (delegate != null) {
            try {
                delegate.zzc();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * The ad listener's zzd goes through ServiceLocator.dispatch, while the full-screen listener's
     * zzc is called directly with its own error handling.
     */
    @Override
    public final void onPause() {
        ServiceLocator.dispatch(this.adListener, listener -> ((zzbh) listener).zzd());
        zzci fullScreenListener2 = (zzci) this.fullScreenListener.get();
        if (fullScreenListener2 != null) {
            try {
                fullScreenListener2.zzc();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * Forwards only to the ad listener's zzg and leaves the buffering state unchanged.
     */
    @Override
    public final void reset() {
        zzbh delegate = (zzbh) this.adListener.get();
        if (delegate != null) {
            try {
                delegate.zzg();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * Forwards only to the ad listener's zzh and leaves the buffering state unchanged.
     */
    @Override
    public final void onResume() {
        zzbh delegate = (zzbh) this.adListener.get();
        if (delegate != null) {
            try {
                delegate.zzh();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * After dispatching zzj to the ad listener, calls the full-screen listener's zzf and then zze
     * in separate try blocks, reading the reference again before each call. An exception from zzf
     * is therefore logged and zze still runs.
     */
    @Override
    public final void onDestroy() {
        ServiceLocator.dispatch(this.adListener, listener -> ((zzbh) listener).zzj());
        zzci fullScreenListener2 = (zzci) this.fullScreenListener.get();
        if (fullScreenListener2 != null) {
            try {
                fullScreenListener2.zzf();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        zzci fullScreenListener3 = (zzci) this.fullScreenListener.get();
        if (fullScreenListener3 != null) {
            try {
                fullScreenListener3.zze();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    // Not marked @Override: none of the interfaces this class implements declares
    // onVideoEnd (none is plainly a video listener), and nothing calls it.
    public final void onVideoEnd() {
        zzbh delegate = (zzbh) this.adListener.get();
        if (delegate != null) {
            try {
                delegate.zzk();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * Metadata-listener errors go only through ServiceLocator.dispatch, with no logging in this
     * method.
     */
    @Override
    public final void onError(@NonNull zzs adError) {
        ServiceLocator.dispatch(this.adMetadataListener, new ErrorHandler(adError, 4));
    }

    /**
     * This zze overload goes to the full-screen listener, unlike onError2, which sends the same
     * type to the ad and reward listeners.
     */
    @Override
    public final void onError(zze adError) {
        ServiceLocator.dispatch(this.fullScreenListener, new AdEventAdapter(1, adError));
    }

    /**
     * Lifecycle callback that this class accepts without touching the listeners or the buffer.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * The request failure here, and the three-argument error below, are accepted and ignored.
     */
    @Override
    public final void onFailure(ParcelableRequest parcelableRequest) {
    }

    @Override
    public final void onError(AdServiceBinder binder, String str, String str2) {
    }
}
