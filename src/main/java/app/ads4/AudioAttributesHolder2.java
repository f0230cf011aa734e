/*
 * A snapshot of twenty nullable fields copied from an AdMetadata builder, compared and hashed by
 * content through one shared array of its values.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Arrays;

/** The fixed metadata that an AdMetadata builder copies from and is built into; any field may be null. */
public final class AudioAttributesHolder2 {
    /**
     * Built once from a freshly constructed AdMetadata, so it carries that builder's starting
     * values.
     */
    public static final AudioAttributesHolder2 EMPTY = new AudioAttributesHolder2(new AdMetadata());

    @Nullable public final CharSequence description;
    @Nullable public final CharSequence errorText;
    @Nullable public final Integer flags;
    @Nullable public final Integer limit;
    @Nullable public final CharSequence name;
    @Nullable public final CharSequence origin;
    @Nullable public final byte[] payload;
    @Nullable public final Integer ordinal;
    @Nullable public final CharSequence summary;
    @Nullable public final CharSequence label;
    @Nullable public final Integer priority;
    @Nullable public final Integer maxCount;
    @Nullable public final Integer minCount;
    @Nullable public final CharSequence source;
    @Nullable public final CharSequence status;
    @Nullable public final CharSequence subtitle;
    @Nullable public final CharSequence tag;
    @Nullable public final Integer version;
    @Nullable public final Integer weight;
    @Nullable public final Integer revision;

    public AudioAttributesHolder2(AdMetadata builder) {
        this.description = builder.description;
        this.errorText = builder.errorText;
        this.flags = builder.flags;
        this.limit = builder.limit;
        this.name = builder.name;
        this.origin = builder.origin;
        // Only the array reference is copied, so later writes into the builder's payload array
        // show through this holder as well.
        this.payload = builder.payload;
        this.ordinal = builder.ordinal;
        this.summary = builder.summary;
        this.label = builder.label;
        this.priority = builder.priority;
        this.maxCount = builder.maxCount;
        this.minCount = builder.minCount;
        this.source = builder.source;
        this.status = builder.status;
        this.subtitle = builder.subtitle;
        this.tag = builder.tag;
        this.version = builder.version;
        this.weight = builder.weight;
        this.revision = builder.revision;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioAttributesHolder2)) {
            return false;
        }
        // deepEquals compares the payload arrays by content, so two holders with distinct arrays
        // of the same bytes are equal; CharSequence fields still use their own equals, so a String
        // and a StringBuilder with the same text differ.
        return Arrays.deepEquals(values(), ((AudioAttributesHolder2) obj).values());
    }

    @Override
    public int hashCode() {
        // Uses the same value array as equals, so equal holders always hash alike.
        return Arrays.deepHashCode(values());
    }

    /**
     * A field added to the class must also be listed here, or equals and hashCode ignore it; both
     * methods rely on this one order.
     */
    private Object[] values() {
        return new Object[] {description, errorText, flags, limit, name, origin, payload, ordinal, summary, label, priority, maxCount, minCount, source, status, subtitle, tag, version, weight, revision};
    }
}
