/*
 * One node in a linked chain of byte ranges, each spanning 65536 positions from its start.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class BufferSegment {
    @Nullable
    public RawBytes allocation;
    @Nullable
    public BufferSegment next;
    public long position;
    public long limit;

    public BufferSegment(long j) {
        Preconditions.checkState(this.allocation == null);
        this.position = j;
        // The limit is exclusive, so a segment starting at 0 covers positions 0 through 65535.
        this.limit = j + 65536;
    }
}
