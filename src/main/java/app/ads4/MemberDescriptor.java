package app.ads4;

import android.text.TextUtils;

import androidx.annotation.Nullable;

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


    public MemberDescriptor(int groupIndex, EntryGroup group, int entryIndex, SelectionParameters declaringType, int supportFlags, boolean restricted, FormatFilter filter) {
        super(groupIndex, group, entryIndex);
        this.declaringType = declaringType;
        this.descriptor = SelectionRules.normalizeDescriptor(this.format.descriptor);
        this.isPrivate = SelectionRules.isSupported(supportFlags, false);
        // Position and score of the first preferred name that matches the format
        int firstIndex = 0;
        int firstOffset;
        while (true) {
            if (firstIndex >= declaringType.preferredNames.size()) {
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
        this.modifierBits = Integer.bitCount(0);
        StreamFormat format = this.format;
        this.isProtected = 1 == (format.flags & 1);
        this.transientFlags = format.transientFlags;
        this.ordinalValue = format.ordinalValue;
        this.sourceIndex = format.sourceIndex;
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
        int syncIndex = Integer.MAX_VALUE;
        for (int i = 0; i < declaringType.preferredKinds.size(); i++) {
            String kind = this.format.kind;
            if (kind != null && kind.equals(declaringType.preferredKinds.get(i))) {
                syncIndex = i;
                break;
            }
        }
        this.syncIndex = syncIndex;
        this.isTransient = (supportFlags & 384) == 128;
        this.isBridge = (supportFlags & 64) == 64;
        SelectionParameters parameters = this.declaringType;
        // 0 = not selectable, 1 = selectable, 2 = fully supported and preferred
        int eligibility = 0;
        if (SelectionRules.isSupported(supportFlags, parameters.lenientSupport)) {
            if (this.isRequired || parameters.ignoreConstraints) {
                eligibility = SelectionRules.isSupported(supportFlags, false) && this.isRequired && this.format.sourceIndex != -1 && (parameters.allowMultiple || !restricted) ? 2 : 1;
            }
        }
        this.defaultValue = eligibility;
    }

    public final int compareFields(MemberDescriptor memberDescriptor) {
        Ranking ordering;
        if (this.isRequired && this.isPrivate) {
            ordering = SelectionRules.defaultRanking;
        } else {
            ordering = SelectionRules.defaultRanking.reverse();
        }
        CompareChain chain = CompareChain.START.compareFlags(this.isPrivate, memberDescriptor.isPrivate);
        ReverseRanking reverseOrdering = ReverseRanking.INSTANCE;
        CompareChain partial = chain.compare(
                this.firstIndex,
                        memberDescriptor.firstIndex,
                        reverseOrdering
                ).compareInts(
                        this.firstOffset, memberDescriptor.firstOffset
                ).compareInts(
                        this.modifierBits, memberDescriptor.modifierBits
                ).compareFlags(
                        this.isProtected, memberDescriptor.isProtected
                ).compareFlags(
                        true, true
                ).compare(
                        this.volatileIndex, memberDescriptor.volatileIndex, reverseOrdering
                ).compareInts(
                        this.volatileOffset, memberDescriptor.volatileOffset
                ).compareFlags(
                        this.isRequired, memberDescriptor.isRequired
                ).compare(
                        this.syncIndex, memberDescriptor.syncIndex, reverseOrdering
                );
        Integer sourceValue = this.sourceIndex;
        Integer otherSourceValue = memberDescriptor.sourceIndex;
        return partial.compare(
                sourceValue, otherSourceValue, SelectionRules.strictRanking
                        ).compareFlags(
                                this.isTransient, memberDescriptor.isTransient
                        ).compareFlags(
                                this.isBridge, memberDescriptor.isBridge
                        ).compare(
                                this.transientFlags, memberDescriptor.transientFlags, ordering
                        ).compare(
                                this.ordinalValue, memberDescriptor.ordinalValue, ordering
                        ).compare(this.sourceIndex, memberDescriptor.sourceIndex,
                                    !Util.areEqual(this.descriptor, memberDescriptor.descriptor)
                                            ? SelectionRules.strictRanking : ordering)
                .result();
    }

    @Override
    public final boolean isEquivalent(SelectableEntry entry) {
        MemberDescriptor other = (MemberDescriptor) entry;
        return this.format.transientFlags != -1 && this.format.transientFlags == other.format.transientFlags && this.format.kind != null && TextUtils.equals(this.format.kind, other.format.kind) && this.format.ordinalValue != -1 && this.format.ordinalValue == other.format.ordinalValue && this.isTransient == other.isTransient && this.isBridge == other.isBridge;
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
