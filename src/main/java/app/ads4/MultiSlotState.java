package app.ads4;

import androidx.annotation.Nullable;

/**
 * A track selector's result for a media period: one selection per renderer slot (null where a
 * renderer plays nothing). MediaPeriodHolder keeps it and compares it slot by slot with the next.
 */
public final class MultiSlotState {
    public final int size;
    public final RelayHolder[] states;

    public MultiSlotState(RelayHolder[] states) {
        this.states = states;
        this.size = states.length;
    }

    /** Whether slot i has a selection (chosen: the slot's selection is set, as readStreams checks). */
    public final boolean hasEntry(int i) {
        return states[i] != null;
    }

    /** Whether other holds the same selection at slot i; a missing result never matches. */
    public final boolean matchesAt(@Nullable MultiSlotState other, int i) {
        return other != null && Util.areEqual(states[i], other.states[i]);
    }
}
