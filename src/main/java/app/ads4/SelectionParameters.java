package app.ads4;

import java.util.List;

/**
 * The track selector's parameters that an audio track's ranking (MemberDescriptor) reads: the
 * preferred languages and sample MIME types in order of preference, and the three switches of its
 * eligibility.
 */
public final class SelectionParameters {
    /** Preferred audio languages, most preferred first. */
    public final List preferredNames;
    /** Preferred audio sample MIME types, most preferred first. */
    public final List preferredKinds;
    /** Whether a track that exceeds the renderer's capabilities may still be selected. */
    public final boolean lenientSupport;
    /** Whether a track outside the audio constraints may still be selected. */
    public final boolean ignoreConstraints;
    /** Whether an adaptive selection is allowed beside another renderer's. */
    public final boolean allowMultiple;

    public SelectionParameters(List preferredNames, List preferredKinds, boolean lenientSupport, boolean ignoreConstraints, boolean allowMultiple) {
        this.preferredNames = preferredNames;
        this.preferredKinds = preferredKinds;
        this.lenientSupport = lenientSupport;
        this.ignoreConstraints = ignoreConstraints;
        this.allowMultiple = allowMultiple;
    }
}
