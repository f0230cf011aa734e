/*
 * Turns a load result into an AdManagerAdView. It unwraps the Context held by the wrapper and
 * builds the view from it. It copies the ad listener and the app event listener from the zzbu
 * argument onto that view. Then it posts a BoundTask carrying this loader, the view and zzbu
 * through zzs.zza.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzg;
import com.google.android.gms.ads.internal.util.zzs;

public final class AdManagerViewLoader extends ViewLoaderBase {
    public final OnAdManagerAdViewLoadedListener listener;

    public AdManagerViewLoader(OnAdManagerAdViewLoadedListener onAdManagerAdViewLoadedListener) {
        this.listener = onAdManagerAdViewLoadedListener;
    }

    @Override
    public final void sendAdLoaded(zzbu zzbuVar, com.google.android.gms.dynamic.IObjectWrapper parcelableAdData) {
        // If either argument is null, no view is created and nothing is posted.
        if (zzbuVar == null || parcelableAdData == null) {
            return;
        }
        AdManagerAdView adManagerAdView = new AdManagerAdView((Context) com.google.android.gms.dynamic.ObjectWrapper.unwrap(parcelableAdData));
        // Each listener copy has its own try block, so a RemoteException while reading the first
        // still lets the second run; failures are only logged. The ad listener is set only when
        // zzi() returns a zzg.
        try {
            if (zzbuVar.zzi() instanceof zzg) {
                zzg zzgVar = (zzg) zzbuVar.zzi();
                adManagerAdView.setAdListener(zzgVar != null ? zzgVar.zzb() : null);
            }
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
        try {
            // The app event listener is copied only when zzj() returns an AppEventWrapper;
            // otherwise the view keeps none.
            if (zzbuVar.zzj() instanceof AppEventWrapper) {
                AppEventWrapper appEventWrapper = (AppEventWrapper) zzbuVar.zzj();
                adManagerAdView.setAppEventListener(appEventWrapper != null ? appEventWrapper.listener : null);
            }
        } catch (RemoteException e2) {
            Logger3.error("", e2);
        }
        // The post comes after both listener steps, so the task receives the view with whatever
        // listeners were set.
        zzs.zza.post(new BoundTask(this, adManagerAdView, zzbuVar));
    }
}
