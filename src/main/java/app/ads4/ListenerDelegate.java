/*
 * Fans ad lifecycle callbacks out to up to six listeners held in AtomicReference fields, or, when
 * another ListenerDelegate has been set through setDelegate, forwards each non-empty callback to
 * it and does nothing else. Some callbacks hand a listener reference and an action object to
 * ServiceLocator.dispatch. Others read the reference, call the listener directly, and log a
 * RemoteException as an error and a NullPointerException as a warning, so one failing listener
 * does not stop the next. Dismissal also raises the shared request queue's priority and flushes
 * it.
 */
package app.ads4;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.measurement.ServiceLocator;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDelegate implements AdErrorCallback, Teardown, Delegatable, zzo, ErrorCallback, AdErrorListener, StartupListener, FallbackConfig, ImpressionListener {
    public final AtomicReference adListener = new AtomicReference();
    public final ConfigHolder3 config;
    /**
     * A plain field, unlike the atomic listener fields; once set, every callback except zzbM, zzbs
     * and onStarted goes to it instead of this object's listeners.
     */
    public ListenerDelegate delegate = null;
    public final AtomicReference fullScreenListener = new AtomicReference();
    public final AtomicReference impressionListener = new AtomicReference();
    public final AtomicReference loadListener = new AtomicReference();
    public final AtomicReference onePlatformListener = new AtomicReference();
    public final AtomicReference videoListener = new AtomicReference();

    public ListenerDelegate(ConfigHolder3 config) {
        this.config = config;
    }

    @Override
    public final void onError(@NonNull zzs onPaidEventListener) {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onError(onPaidEventListener);
            return;
        }
        // The event is wrapped in a KeccakAdapter built with 5 and dispatched against
        // onePlatformListener only.
        ServiceLocator.dispatch(this.onePlatformListener, new KeccakAdapter(onPaidEventListener, 5));
    }

    public final void onAdDismissed() {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdDismissed();
            return;
        }
        // The queue is reached through config.config and skipped when that entry is null; the cast
        // requires requestQueue to be a RequestQueue3.
        ConfigEntry adConfigHolder = this.config.config;
        if (adConfigHolder != null) {
            RequestQueue3 requestQueue = (RequestQueue3) adConfigHolder.requestQueue;
            // Priority is set and the queue flushed while holding the queue's own lock, so other
            // code locking the queue sees both as one step.
            synchronized (requestQueue) {
                requestQueue.priority = 1;
                requestQueue.flush();
            }
        }
        Object obj = this.loadListener.get();
        if (obj != null) {
            try {
                BinderProxy binderProxy = (AdLoadListenerProxy) obj;
                // Sends transaction code 1 to the load listener's binder with the parcel from
                // obtainParcel and nothing written into it.
                binderProxy.transact(1, binderProxy.obtainParcel());
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        // Runs in its own try block, so a failure at the load listener still lets the impression
        // listener hear of the dismissal.
        Object obj2 = this.impressionListener.get();
        if (obj2 != null) {
            try {
                ((AdEventListener2) obj2).onAdDismissed();
            } catch (RemoteException e3) {
                Logger3.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
    }

    public final void onAdRewarded(AdLoadResult adResponse) {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdRewarded(adResponse);
            return;
        }
        // Dispatched against adListener, the same reference that onError2 reports to.
        ServiceLocator.dispatch(this.adListener, new CallbackAdapter2((AdLoadResult) adResponse, 5));
    }

    @Override
    public final void onError2(zze adInfo) {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onError2(adInfo);
            return;
        }
        // Two actions go to adListener in this order, ErrorHandler first and ListenerNotifier3
        // second, each carrying the same error.
        ServiceLocator.dispatch(this.adListener, new ErrorHandler((zze) adInfo, 5));
        ServiceLocator.dispatch(this.adListener, new ListenerNotifier3(1, (zze) adInfo));
    }

    @Override
    public final void onAdImpression() {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
            return;
        }
        Object obj = this.impressionListener.get();
        if (obj != null) {
            try {
                ((AdEventListener2) obj).onAdImpression();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onError(zze adInfo) {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onError(adInfo);
        } else {
            // Unlike onError2, this overload reports to the impression listener, through an
            // AdEventNotifier built with 0.
            ServiceLocator.dispatch(this.impressionListener, new AdEventNotifier(0, (zze) adInfo));
        }
    }

    @Override
    public final void release() {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.release();
        } else {
            // The lambda casts the stored video listener to Teardown, so that reference must hold
            // Teardown instances.
            ServiceLocator.dispatch(this.videoListener, given -> ((Teardown) given).release());
        }
    }

    @Override
    public final void setDelegate(Delegatable hasContext) {
        // Accepts any Delegatable by signature, but the cast throws ClassCastException unless it
        // is a ListenerDelegate; passing null turns forwarding off again.
        this.delegate = (ListenerDelegate) hasContext;
    }

    @Override
    public final void zzb() {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.zzb();
            return;
        }
        // The full-screen listener is told first, then the impression listener twice, once for
        // leaving the application and once for closing.
        Object obj = this.fullScreenListener.get();
        if (obj != null) {
            try {
                // keeps the RemoteException catch legal
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzo) obj).zzb();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        Object obj2 = this.impressionListener.get();
        if (obj2 != null) {
            try {
                ((AdEventListener2) obj2).onAdLeftApplication();
            } catch (RemoteException e3) {
                Logger3.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
        // The reference is read again rather than reusing obj2, so a listener swapped in between
        // the two calls receives onAdClosed.
        Object obj3 = this.impressionListener.get();
        if (obj3 != null) {
            try {
                ((AdEventListener2) obj3).onAdClosed();
            } catch (RemoteException e5) {
                Logger3.error("#007 Could not call remote method.", e5);
            } catch (NullPointerException e6) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e6);
            }
        }
    }

    @Override
    public final void zzbE() {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.zzbE();
            return;
        }
        Object obj = this.fullScreenListener.get();
        if (obj != null) {
            try {
                // keeps the RemoteException catch legal
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzo) obj).zzbE();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    /**
     * Has no body and, unlike the other callbacks, is not forwarded to a delegate; zzbs below
     * behaves the same.
     */
    @Override
    public final void zzbM() {
    }

    @Override
    public final void zzbs() {
    }

    @Override
    public final void zze() {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.zze();
            return;
        }
        Object obj = this.fullScreenListener.get();
        if (obj != null) {
            try {
                // keeps the RemoteException catch legal
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzo) obj).zze();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void zzf(int i) {
        ListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.zzf(i);
            return;
        }
        Object obj = this.fullScreenListener.get();
        if (obj != null) {
            try {
                // keeps the RemoteException catch legal
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzo) obj).zzf(i);
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    /**
     * Empty like zzbM and zzbs, so startup reaches neither the listeners nor the delegate.
     */
    @Override
    public final void onStarted() {
    }
}
