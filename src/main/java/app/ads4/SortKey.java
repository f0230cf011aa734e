package app.ads4;

public final class SortKey implements Comparable {
    public final boolean primary;
    public final boolean secondary;

    /**
     * primary is true when bit 0 of fmt.flags is set.
     */
    public SortKey(MediaFormat2 fmt, int programId) {
        primary = 1 == (fmt.flags & 1);
        secondary = FormatSupport.isSupported(programId, false);
    }

    /**
     * Orders by secondary first; primary only breaks ties.
     */
    @Override
    public final int compareTo(Object obj) {
        SortKey stream = (SortKey) obj;
        return CompareChain.START.compareBooleans(this.secondary, stream.secondary).compareBooleans(this.primary, stream.primary).result();
    }
}
