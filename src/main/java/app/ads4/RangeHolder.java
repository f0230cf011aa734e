/*
 * Holds a ScaleFactor with a start and an end offset; the constructor does not check that start is
 * at most end.
 */
package app.ads4;

public final class RangeHolder {
    public final ScaleFactor store;
    public final long startOffset;
    public final long endOffset;

    public RangeHolder(ScaleFactor store, long startOffset, long endOffset) {
        this.store = store;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
