/*
 * Sort key for a track: secondary decides the order first through the CompareStep chain, and
 * primary only breaks ties.
 */
package app.ads4;

public final class SortKey implements Comparable {
    public final boolean primary;
    public final boolean secondary;

    /**
     * primary is true when bit 0 of fmt.selectionFlags is set.
     */
    public SortKey(MediaFormat2 fmt, int programId) {
        primary = 1 == (fmt.selectionFlags & 1);
        // Comes from DefaultTrackSelector.isSupported for the given program id, with false as the
        // second argument.
        secondary = DefaultTrackSelector.isSupported(programId, false);
    }

    @Override
    public final int compareTo(Object obj) {
        SortKey stream = (SortKey) obj;
        return CompareStep.START.compareBooleans(this.secondary, stream.secondary).compareBooleans(this.primary, stream.primary).getCount();
    }
}
