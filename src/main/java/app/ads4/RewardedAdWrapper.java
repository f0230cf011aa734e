package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zze;

/**
 * Each method casts target to the type it needs, so only the call matching target's actual type
 * works. (R8 also merged in here the request-id submitter, now RequestIdSubmitter.)
 */
@Deprecated
public final class RewardedAdWrapper implements StringMatcher, BooleanCallback, AdLoader6, AdListenerCallback {
    public final Object target;

    public RewardedAdWrapper(Object target) {
        this.target = target;
    }

    /**
     * Mutes the adapter before showing it. A show failure is logged and rethrown as
     * WrappedException3 carrying the original cause.
     */
    @Override
    public final void install(boolean muted, Context context, ScheduledAdTimeout options) throws WrappedException3 {
        AdLoadRequest adLoadRequest = (AdLoadRequest) this.target;
        try {
            AdapterHandle adapterHandle = (AdapterHandle) adLoadRequest.adapter;
            adapterHandle.setMuted(muted);
            AdapterHandle handle = (AdapterHandle) adLoadRequest.adapter;
            // Any failure while showing is wrapped so it is reported below. The show call goes to
            // handle.adapter: this remote adapter (AdTask reads its zzM() through it) has no
            // no-arg show, so its showAd is called with the context wrapped, as
            // InterstitialHolder passes it (inferred form).
            try {
                handle.adapter.showAd(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
            } catch (Throwable e) {
                throw new WrappedException4(e);
            }
        } catch (WrappedException4 e) {
            Logger3.error("Cannot show rewarded video.", e);
            throw new WrappedException3(e.getCause());
        }
    }

    @Override
    public final void onEvent(Object obj) throws RemoteException {
        ((zzbh) obj).zzf((zze) this.target);
    }

    @Override
    public final void onResult(boolean value) {
        ((Releasable) this.target).release();
    }

    /**
     * Starts a new thread on every call and always returns true.
     */
    @Override
    public final boolean launchTask(String str) {
        new TaskThread(str).start();
        return true;
    }
}
