/*
 * Asks a loader service whether an ad of the given format can be shown, picking the check by the
 * format's ordinal, and throws WrappedException3 when it cannot. After a successful check it may
 * start an optional one-shot listener, depending on a flag and the request's ad type.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;

public final class AdShowAdapter implements AdLoader6 {

    /**
     * When null, a successful check starts nothing.
     */
    @Nullable
    public OneShotStarter listener = null;

    public final AdRequestInfo adRequest;

    public final IAdLoaderService adapter;

    public final AdFormat adFormat;

    public AdShowAdapter(AdRequestInfo adRequestInfo, IAdLoaderService loaderService, AdFormat adFormat) {
        this.adRequest = adRequestInfo;
        this.adapter = loaderService;
        this.adFormat = adFormat;
    }

    @Override
    public final void install(boolean ready, Context context, ScheduledAdTimeout adTimeout) throws WrappedException3 {
        boolean success;
        try {
            int ordinal = this.adFormat.ordinal();
            // Ordinal 1 calls isLoaded, 2 calls isReady and 6 calls isShowable; any other ordinal
            // counts as failure without calling the service.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 6) {
                        success = this.adapter.isShowable(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
                    } else {
                        success = false;
                    }
                } else {
                    success = this.adapter.isReady(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
                }
            } else {
                success = this.adapter.isLoaded(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
            }
        } catch (Throwable th) {
            // Any throwable from the adapter call is wrapped in WrappedException3.
            throw new WrappedException3(th);
        }
        // A false result, including an unsupported format, throws here, so the listener never
        // starts.
        if (!success) {
            throw new WrappedException3("Adapter failed to show.");
        } else if (this.listener != null) {
            // The listener starts only when the flag is false and adType is 2; for example, adType
            // 1 leaves it untouched.
            if (!((Boolean) zzba.zzc().getFlagValue(AdsUtil.shouldStartOnShow)).booleanValue()) {
                AdRequestInfo rc = this.adRequest;
                if (rc.adType == 2) {
                    this.listener.start();
                }
            }
        }
    }
}
