/*
 * Holds a snapshot, an index and a timestamp so that a ParserVisitor later receives them through
 * onNative when accept runs.
 */
package app.ads4;

public final class DeferredNativeCall implements Applicator {
    public final int index;
    public final long timestamp;
    public final TrackSnapshot target;

    public DeferredNativeCall(TrackSnapshot trackSnapshot, int index, long timestamp, long unusedValue) {
        this.target = trackSnapshot;
        this.index = index;
        this.timestamp = timestamp;
    }

    /**
     * The argument is cast to ParserVisitor, so any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((ParserVisitor) obj).onNative(this.target, this.index, this.timestamp);
    }
}
