/*
 * Routes ad lifecycle, error and reward events to seven listeners kept in AtomicReference fields,
 * with no delegate forwarding. Some events hand a listener reference and an action to
 * ServiceLocator.dispatch. Others call the app event, loaded or full-screen listener directly
 * inside their own try block, logging RemoteException as an error and NullPointerException as a
 * warning so the remaining listeners still run. Pausing also raises the shared request queue's
 * priority and flushes it, and a reward event is serialized into a binder transaction.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.measurement.ServiceLocator;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

public final class OverlayListenerDelegate extends ListenerBase implements Resettable2, AdErrorCallback, AdEventListener4, AdErrorListener, ErrorCallback, Delegatable, StartupListener {
    public final AtomicReference adFailedListener;
    public final AtomicReference adListener;
    public final AtomicReference adLoadedListener;
    public final AtomicReference adMetadataListener;
    public final AtomicReference appEventListener;
    /**
     * Source of the request queue that onPause flushes; when its config entry is null no flush
     * happens.
     */
    public final ConfigHolder3 config;
    public final AtomicReference fullScreenListener;
    public final AtomicReference ondemandListener;

    public OverlayListenerDelegate(ConfigHolder3 config) {
        this.adListener = new AtomicReference();
        this.adFailedListener = new AtomicReference();
        this.adLoadedListener = new AtomicReference();
        this.appEventListener = new AtomicReference();
        this.fullScreenListener = new AtomicReference();
        this.ondemandListener = new AtomicReference();
        this.adMetadataListener = new AtomicReference();
        this.config = config;
    }

    @Override
    public final void onAdImpression() {
        ServiceLocator.dispatch(this.adLoadedListener, given -> ((ExtraSink) given).onAdImpression());
    }

    @Override
    public final void onAdSkipped() {
        // The lambda casts the stored object to ListenerBase, so adListener must hold ListenerBase
        // instances.
        ServiceLocator.dispatch(this.adListener, given -> ((ListenerBase) given).onAdSkipped());
    }

    @Override
    public final void onDestroy() {
        // Runs in a fixed order: the loaded listener hears of destruction, then the app event
        // listener, and only then is Disposer.INSTANCE dispatched against the loaded listener.
        ServiceLocator.dispatch(this.adLoadedListener, given -> ((ExtraSink) given).onDestroy());
        Object obj = this.appEventListener.get();
        if (obj != null) {
            try {
                ((AdListenerStub) obj).onDestroy();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        ServiceLocator.dispatch(this.adLoadedListener, Disposer.INSTANCE);
    }

    @Override
    public final void onError(AdServiceBinder rewardInfo, String str, String str2) {
        // The reward is first dispatched to the loaded listener, then sent to the full-screen
        // binder, then to the app event listener, and last dispatched with both strings to the
        // on-demand listener.
        ServiceLocator.dispatch(this.adLoadedListener, new ByteBufferSource(rewardInfo, 4));
        Object obj = this.fullScreenListener.get();
        if (obj != null) {
            try {
                BinderProxy binderProxy = (RewardedSkuListenerStub) obj;
                // A rewardInfo that is not a RewardItemStub2 throws ClassCastException, which neither
                // handler catches, so the later listeners are skipped.
                AdRequestListener2 rewardItem = new AdRequestListener2(((RewardItemStub2) rewardInfo).type, ((RewardItemStub2) rewardInfo).amount);
                // The parcel carries the reward item, then str, then str2, and the receiver of
                // transaction code 2 must read them in that order.
                Parcel parcel = binderProxy.obtainParcel();
                ParcelUtil.writeParcelable(parcel, rewardItem);
                parcel.writeString(str);
                parcel.writeString(str2);
                binderProxy.transact(2, parcel);
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        // The app event listener gets only rewardInfo; the two strings are not passed on to it.
        Object obj2 = this.appEventListener.get();
        if (obj2 != null) {
            try {
                ((AdListenerStub) obj2).onAdError(rewardInfo);
            } catch (RemoteException e3) {
                Logger3.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
        ServiceLocator.dispatch(this.ondemandListener, new ParcelWriter(rewardInfo, str, str2, 0));
    }

    @Override
    public final void onPause() {
        // Same queue handling as ListenerDelegate.onAdDismissed: priority 1 and a flush under the
        // queue's lock, skipped when the config entry is null.
        ConfigEntry adConfigHolder = this.config.config;
        if (adConfigHolder != null) {
            RequestQueue3 requestQueue = (RequestQueue3) adConfigHolder.requestQueue;
            synchronized (requestQueue) {
                requestQueue.priority = 1;
                requestQueue.flush();
            }
        }
        // Each of the two direct calls has its own try block, so a failed loaded listener still
        // lets the app event listener pause.
        Object obj = this.adLoadedListener.get();
        if (obj != null) {
            try {
                ((ExtraSink) obj).onPause();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        Object obj2 = this.appEventListener.get();
        if (obj2 != null) {
            try {
                ((AdListenerStub) obj2).onPause();
            } catch (RemoteException e3) {
                Logger3.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
    }

    /**
     * onResume, onStart and onStop each reach only the app event listener.
     */
    @Override
    public final void onResume() {
        Object obj = this.appEventListener.get();
        if (obj != null) {
            try {
                ((AdListenerStub) obj).onResume();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onStart() {
        Object obj = this.appEventListener.get();
        if (obj != null) {
            try {
                ((AdListenerStub) obj).onStart();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onStop() {
        Object obj = this.appEventListener.get();
        if (obj != null) {
            try {
                ((AdListenerStub) obj).onStop();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void release() {
        // Release goes first to the failed listener through ListenerActions.NOTIFY, then directly
        // to the app event listener.
        ServiceLocator.dispatch(this.adFailedListener, ListenerActions.NOTIFY);
        Object obj = this.appEventListener.get();
        if (obj != null) {
            try {
                ((AdListenerStub) obj).release();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onError(@NonNull zzs onPaidEventListener) {
        // This overload reports only to adMetadataListener, through a CallbackAdapter2 built with
        // 6.
        ServiceLocator.dispatch(this.adMetadataListener, new CallbackAdapter2((zzs) onPaidEventListener, 6));
    }

    @Override
    public final void onError(zze adInfo) {
        // Two actions reach the loaded listener in order, TaskPayload then ResultCallback3, each
        // with the same error.
        ServiceLocator.dispatch(this.adLoadedListener, new TaskPayload((zze) adInfo, 4));
        ServiceLocator.dispatch(this.adLoadedListener, new ResultCallback3((zze) adInfo, 2));
    }

    @Override
    public final void onError2(zze adInfo) {
        // The error code is read once up front and shared by the IntHolder3 dispatch and the
        // direct onAdFailed call; a null adInfo throws NullPointerException here, before any
        // listener runs.
        int zza = adInfo.zza;
        ServiceLocator.dispatch(this.adFailedListener, new AdEventNotifier(1, (zze) adInfo));
        ServiceLocator.dispatch(this.adFailedListener, new IntHolder3(zza));
        Object obj = this.appEventListener.get();
        if (obj != null) {
            try {
                ((AdListenerStub) obj).onAdFailed(zza);
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                Logger3.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    /**
     * Always throws NullPointerException through throw null, so no delegate can be attached to
     * this object.
     */
    @Override
    public final void setDelegate(Delegatable hasContext) {
        throw null;
    }

    /**
     * Has no body, so startup notifications reach no listener.
     */
    @Override
    public final void onStarted() {
    }
}
