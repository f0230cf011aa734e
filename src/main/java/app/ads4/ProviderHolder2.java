/*
 * Mutable pair of an optional provider handle and its status, which starts at
 * ProviderStatus.DEFAULT.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class ProviderHolder2 {
    @Nullable
    public ProviderHandle provider;

    public ProviderStatus status = ProviderStatus.DEFAULT;
}
