package app.ads4;

/** How far a seek may move to reach a sync point: at most maxBeforeUs before the target and maxAfterUs after it. */
public final class SeekRange {
    public final long maxBeforeUs;
    public final long maxAfterUs;

    public SeekRange(long maxBeforeUs, long maxAfterUs) {
        Preconditions.checkArgument(maxBeforeUs >= 0);
        Preconditions.checkArgument(maxAfterUs >= 0);
        this.maxBeforeUs = maxBeforeUs;
        this.maxAfterUs = maxAfterUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SeekRange other = (SeekRange) obj;
        return maxBeforeUs == other.maxBeforeUs && maxAfterUs == other.maxAfterUs;
    }

    @Override
    public int hashCode() {
        return (31 * (int) maxBeforeUs) + (int) maxAfterUs;
    }
}
