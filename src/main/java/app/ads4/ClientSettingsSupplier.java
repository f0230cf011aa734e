/*
 * Returns the wrapped SampleHolder's current value cast to zzbh, reading it again on every get; a
 * null value comes back as null.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzbh;

public final class ClientSettingsSupplier implements ObjectSupplier {
    public final SampleHolder provider;

    public ClientSettingsSupplier(SampleHolder holder) {
        provider = holder;
    }

    @Override
    @Nullable
    public final Object get() {
        return (zzbh) provider.value;
    }
}
