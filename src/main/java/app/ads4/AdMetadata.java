/*
 * Mutable holder of optional text, number and byte fields describing one item, with every field
 * nullable. It can be filled field by field from an AudioAttributesHolder2, and setPayload decides
 * whether an incoming payload may replace the stored one.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class AdMetadata {
    @Nullable
    public CharSequence description;
    @Nullable
    public CharSequence errorText;
    @Nullable
    public Integer flags;
    @Nullable
    public Integer limit;
    @Nullable
    public CharSequence name;
    @Nullable
    public CharSequence origin;
    @Nullable
    public byte[] payload;
    @Nullable
    public Integer ordinal;
    @Nullable
    public CharSequence summary;
    @Nullable
    public CharSequence label;
    @Nullable
    public Integer priority;
    @Nullable
    public Integer maxCount;
    @Nullable
    public Integer minCount;
    @Nullable
    public CharSequence source;
    @Nullable
    public CharSequence status;
    @Nullable
    public CharSequence subtitle;
    @Nullable
    public CharSequence tag;
    @Nullable
    public Integer version;
    @Nullable
    public Integer weight;
    @Nullable
    public Integer revision;

    public AdMetadata() {
    }

    /**
     * Copies each field reference as is, so the payload array is shared with the source object
     * rather than cloned.
     */
    public AdMetadata(AudioAttributesHolder2 metadata) {
        this.name = metadata.name;
        this.label = metadata.label;
        this.summary = metadata.summary;
        this.description = metadata.description;
        this.subtitle = metadata.subtitle;
        this.payload = metadata.payload;
        this.version = metadata.version;
        this.revision = metadata.revision;
        this.priority = metadata.priority;
        this.flags = metadata.flags;
        this.weight = metadata.weight;
        this.ordinal = metadata.ordinal;
        this.limit = metadata.limit;
        this.maxCount = metadata.maxCount;
        this.minCount = metadata.minCount;
        this.errorText = metadata.errorText;
        this.status = metadata.status;
        this.origin = metadata.origin;
        this.source = metadata.source;
        this.tag = metadata.tag;
    }

    /**
     * Replaces the payload when none is stored yet, when the incoming version is 3, or when the
     * stored version is not 3 (as Util.areEqual judges it); so a version-3 payload is kept against
     * other versions. Example: stored version 3, then setPayload(1, d) changes nothing, while
     * setPayload(3, d) replaces it. The array is cloned, so later changes by the caller do not
     * reach the stored copy, and a null data throws only when the condition holds.
     */
    public final void setPayload(int version, byte[] data) {
        if (this.payload == null || Util.areEqual(version, 3) || !Util.areEqual(this.version, 3)) {
            this.payload = (byte[]) data.clone();
            this.version = version;
        }
    }
}
