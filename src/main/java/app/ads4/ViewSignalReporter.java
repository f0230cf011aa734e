/*
 * On construction, takes a view and an extras map from an AdsServiceBuilder. When a service
 * instance exists for the view's context and the map is not empty, it wraps both as binders and
 * sends them to zzf on that service.
 */
package app.ads4;

import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;

import javax.annotation.Nonnull;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ViewSignalReporter {
    @Nullable
    public final RewardedAdService AdsServiceImpl;
    @Nonnull
    public final View view;

    public ViewSignalReporter(AdsServiceBuilder adsServiceBuilder) {
        this.view = adsServiceBuilder.view;
        HashMap map = adsServiceBuilder.extras;
        // The view must be non-null to supply a context. A null service means nothing is sent.
        this.AdsServiceImpl = QueryInfoGenerator.getInstance(this.view.getContext());
        if (this.AdsServiceImpl != null && !map.isEmpty()) {
            try {
                this.AdsServiceImpl.zzf(new ViewMapParcel(ObjectWrapper.wrap(this.view).asBinder(), ObjectWrapper.wrap(map).asBinder()));
            } catch (RemoteException e) {
                // A RemoteException is only logged as a warning, and construction still completes.
                Logger3.warn("Failed to call remote method.");
            }
        }
    }
}
