package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzbh;

/**
 * The module an ad component is built with for its ad services config and the client's ad
 * listener (BannerAdLoader builds it with AdServicesConfig.EMPTY and no listener; AdRequestBuilder
 * requires it; ClientSettingsSupplier supplies the listener).
 */
public final class SampleHolder {
    public final AdServicesConfig config;
    @Nullable
    public final zzbh value;

    public SampleHolder(AdServicesConfig config, @Nullable zzbh value) {
        this.config = config;
        this.value = value;
    }
}
