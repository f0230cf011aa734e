/*
 * Ranks one candidate entry against others using fields computed once in the constructor from the
 * inherited format, the declaring SelectionParameters and the support flags. compareFields, which
 * compareTo delegates to, compares these fields in a fixed order. isEquivalent tests whether two
 * entries share channel count, sample rate, mime type and two flag bits, and getDefault exposes an
 * eligibility level of 0, 1 or 2.
 */
package app.ads4;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.collect.Ordering;

public final class MemberDescriptor extends SelectableEntry implements Comparable {
    public final SelectionParameters declaringType;
    public final int defaultValue;
    public final int sourceIndex;
    @Nullable
    public final String descriptor;
    public final boolean isProtected;
    public final boolean isPrivate;
    public final boolean isRequired;
    public final boolean isTransient;
    public final int ordinalValue;
    public final int transientFlags;
    public final int modifierBits;
    public final boolean isBridge;
    public final int firstIndex;
    public final int firstOffset;
    public final int volatileIndex;
    public final int volatileOffset;
    public final int syncIndex;


    /**
     * The inherited format field is read throughout, so it must already be set by the superclass
     * constructor.
     */
    public MemberDescriptor(int groupIndex, HashedKeyArray group, int entryIndex, SelectionParameters declaringType, int supportFlags, boolean restricted, FormatFilter filter) {
        super(groupIndex, group, entryIndex);
        this.declaringType = declaringType;
        this.descriptor = SelectionRules.normalizeDescriptor(this.format.language);
        this.isPrivate = SelectionRules.isSupported(supportFlags, false);
        // Position and score of the first preferred name that matches the format
        int firstIndex = 0;
        int firstOffset;
        while (true) {
            if (firstIndex >= declaringType.preferredNames.size()) {
                // No name matched: MAX_VALUE with score 0 marks the miss. For example, names [x,
                // y] where only y scores 3 give index 1 and score 3.
                firstIndex = Integer.MAX_VALUE;
                firstOffset = 0;
                break;
            }
            firstOffset = SelectionRules.matchScore(this.format, (String) declaringType.preferredNames.get(firstIndex), false);
            if (firstOffset > 0) {
                break;
            }
            firstIndex++;
        }
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
        // bitCount(0) is always 0, so this field is equal for every entry and its comparison step
        // ties for every pair.
        this.modifierBits = Integer.bitCount(0);
        Format format = this.format;
        // Only the lowest bit of selectionFlags counts.
        this.isProtected = 1 == (format.selectionFlags & 1);
        this.transientFlags = format.channelCount;
        this.ordinalValue = format.sampleRate;
        this.sourceIndex = format.bitrate;
        this.isRequired = filter.accepts(format);
        String[] names = Util.defaultNames();
        // Position and score of the first default name that matches the format
        int volatileIndex = 0;
        int volatileOffset;
        while (true) {
            if (volatileIndex >= names.length) {
                volatileIndex = Integer.MAX_VALUE;
                volatileOffset = 0;
                break;
            }
            volatileOffset = SelectionRules.matchScore(this.format, names[volatileIndex], false);
            if (volatileOffset > 0) {
                break;
            }
            volatileIndex++;
        }
        this.volatileIndex = volatileIndex;
        this.volatileOffset = volatileOffset;
        // Stays MAX_VALUE when sampleMimeType is null or not in preferredKinds; otherwise it holds
        // the first matching position.
        int syncIndex = Integer.MAX_VALUE;
        for (int i = 0; i < declaringType.preferredKinds.size(); i++) {
            String kind = this.format.sampleMimeType;
            if (kind != null && kind.equals(declaringType.preferredKinds.get(i))) {
                syncIndex = i;
                break;
            }
        }
        this.syncIndex = syncIndex;
        // Mask 384 covers bits 128 and 256, so this holds only when 128 is set and 256 is clear:
        // flags 128 give true, 384 give false.
        this.isTransient = (supportFlags & 384) == 128;
        this.isBridge = (supportFlags & 64) == 64;
        SelectionParameters parameters = this.declaringType;
        // 0 = not selectable, 1 = selectable, 2 = fully supported and preferred
        int eligibility = 0;
        // Stays 0 unless the flags pass the lenient check. It is 1 when the entry is required or
        // constraints are ignored, and 2 when it is also strictly supported and required, with a
        // bitrate other than -1, and either allowMultiple is set or restricted is false.
        if (SelectionRules.isSupported(supportFlags, parameters.lenientSupport)) {
            if (this.isRequired || parameters.ignoreConstraints) {
                eligibility = SelectionRules.isSupported(supportFlags, false) && this.isRequired && this.format.bitrate != -1 && (parameters.allowMultiple || !restricted) ? 2 : 1;
            }
        }
        this.defaultValue = eligibility;
    }

    /**
     * The ordering for channel count, sample rate and the last bitrate step depends only on this
     * entry: natural when it is both required and private, reversed otherwise, so swapping
     * operands can change which ordering applies.
     */
    public final int compareFields(MemberDescriptor memberDescriptor) {
        Ordering ordering;
        if (this.isRequired && this.isPrivate) {
            ordering = SelectionRules.defaultRanking;
        } else {
            ordering = SelectionRules.defaultRanking.reverse();
        }
        // The index fields are compared through reverseOrdering, and the final result is read from
        // getCount.
        CompareStep chain = CompareStep.START.compareBooleans(this.isPrivate, memberDescriptor.isPrivate);
        ReverseOrdering reverseOrdering = ReverseOrdering.INSTANCE;
        CompareStep partial = chain.compareWith(
                this.firstIndex,
                        memberDescriptor.firstIndex,
                        reverseOrdering
                ).compareInts(
                        this.firstOffset, memberDescriptor.firstOffset
                ).compareInts(
                        this.modifierBits, memberDescriptor.modifierBits
                ).compareBooleans(
                        this.isProtected, memberDescriptor.isProtected
                ).compareBooleans(
                        true, true
                ).compareWith(
                        this.volatileIndex, memberDescriptor.volatileIndex, reverseOrdering
                ).compareInts(
                        this.volatileOffset, memberDescriptor.volatileOffset
                ).compareBooleans(
                        this.isRequired, memberDescriptor.isRequired
                ).compareWith(
                        this.syncIndex, memberDescriptor.syncIndex, reverseOrdering
                );
        Integer sourceValue = this.sourceIndex;
        Integer otherSourceValue = memberDescriptor.sourceIndex;
        // Next come bitrate under strictRanking, the two flag bits, channel count and sample rate,
        // and a last bitrate step that uses strictRanking when the descriptors differ.
        return partial.compareWith(
                sourceValue, otherSourceValue, SelectionRules.strictRanking
                        ).compareBooleans(
                                this.isTransient, memberDescriptor.isTransient
                        ).compareBooleans(
                                this.isBridge, memberDescriptor.isBridge
                        ).compareWith(
                                this.transientFlags, memberDescriptor.transientFlags, ordering
                        ).compareWith(
                                this.ordinalValue, memberDescriptor.ordinalValue, ordering
                        ).compareWith(this.sourceIndex, memberDescriptor.sourceIndex,
                                    !Util.areEqual(this.descriptor, memberDescriptor.descriptor)
                                            ? SelectionRules.strictRanking : ordering)
                .getCount();
    }

    @Override
    public final boolean isEquivalent(SelectableEntry entry) {
        // An unknown channel count or sample rate (-1), or a null mime type, makes an entry
        // non-equivalent even to itself; a non-MemberDescriptor argument throws
        // ClassCastException.
        MemberDescriptor other = (MemberDescriptor) entry;
        return this.format.channelCount != -1 && this.format.channelCount == other.format.channelCount && this.format.sampleMimeType != null && TextUtils.equals(this.format.sampleMimeType, other.format.sampleMimeType) && this.format.sampleRate != -1 && this.format.sampleRate == other.format.sampleRate && this.isTransient == other.isTransient && this.isBridge == other.isBridge;
    }

    @Override
    public final int getDefault() {
        return this.defaultValue;
    }

    @Override
    public final int compareTo(Object o) {
        return compareFields((MemberDescriptor) o);
    }
}
