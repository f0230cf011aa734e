package app.ads4;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;

/**
 * Binds a new Ad Manager view to its loaded ad manager and, when that works, hands the view to
 * the loader's listener (BoundTask's kind 0, copied here; AdManagerViewLoader posts it).
 */
public final class AdManagerViewBindTask implements Runnable {
    public final AdManagerViewLoader owner;
    public final AdManagerAdView target;
    public final zzbu payload;

    public AdManagerViewBindTask(AdManagerViewLoader loader, AdManagerAdView adManagerAdView, zzbu binding) {
        this.owner = loader;
        this.target = adManagerAdView;
        this.payload = binding;
    }

    @Override
    public final void run() {
        if (this.target.zzb(this.payload)) {
            this.owner.listener.onAdManagerAdViewLoaded(this.target);
        } else {
            Logger3.warn("Could not bind.");
        }
    }
}
