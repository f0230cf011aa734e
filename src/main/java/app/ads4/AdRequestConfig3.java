/*
 * Holds the settings for one ad request: an ad unit id, a request type, an optional mediation
 * config, a placement, extras and signals, all fixed at construction. The constructor takes five
 * of these values and always sets extras to AudioAttributesHolder2.EMPTY. Equality compares all
 * six fields, while the hash covers five of them and leaves out signals.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class AdRequestConfig3 {
    public final String adUnitId;
    @Nullable
    public final UriListRequest mediationConfig;
    public final TimestampValue placement;
    public final AudioAttributesHolder2 extras;
    public final PlacementInfo requestType;
    public final RequestSignals signals;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequestConfig3)) {
            return false;
        }
        AdRequestConfig3 adRequestConfig3 = (AdRequestConfig3) obj;
        // requestType is compared through its own equals, so this side's requestType must be
        // non-null; the other fields go through Util.areEqual.
        return Util.areEqual(this.adUnitId, adRequestConfig3.adUnitId) && this.requestType.equals(adRequestConfig3.requestType) && Util.areEqual(this.mediationConfig, adRequestConfig3.mediationConfig) && Util.areEqual(this.placement, adRequestConfig3.placement) && Util.areEqual(this.extras, adRequestConfig3.extras) && Util.areEqual(this.signals, adRequestConfig3.signals);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.adUnitId.hashCode();
        UriListRequest mediationConfig = this.mediationConfig;
        // signals is left out of the hash, but equal objects still hash alike because each hashed
        // field is also compared in equals. A null mediationConfig counts as 0, and the other
        // hashed fields are dereferenced directly, so they must be non-null.
        return (((((hashCode * 31) + (mediationConfig == null ? 0 : mediationConfig.hashCode())) * 31 + this.placement.hashCode()) * 31 + this.requestType.hashCode()) * 31 + this.extras.hashCode()) * 31;
    }

    static {
        HashedImmutableMap emptyMapping = HashedImmutableMap.EMPTY;
        ImmutableCollection listBuilder = ImmutableCollection.EMPTY;
        ImmutableCollection emptyListValue = ImmutableCollection.EMPTY;
        Collections.emptyList();
        ImmutableCollection emptyListValue2 = ImmutableCollection.EMPTY;
        AudioAttributesHolder2 audioAttributesHolder2 = AudioAttributesHolder2.EMPTY;
    }

    public AdRequestConfig3(String str, PlacementInfo placementInfo, UriListRequest uriListRequest, TimestampValue timestampValue, RequestSignals requestSignals) {
        // extras has no constructor parameter, so every instance gets this EMPTY value.
        AudioAttributesHolder2 audioAttributesHolder22 = AudioAttributesHolder2.EMPTY;
        this.adUnitId = str;
        this.mediationConfig = uriListRequest;
        this.placement = timestampValue;
        this.extras = audioAttributesHolder22;
        this.requestType = placementInfo;
        this.signals = requestSignals;
    }
}
