/*
 * Pair of primary and secondary configs, either of which may be null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class ConfigPair {
    @Nullable
    public MediaFormat2 primaryConfig;
    @Nullable
    public SecondaryConfig secondaryConfig;
}
