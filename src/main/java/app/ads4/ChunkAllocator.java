/*
 * Caches up to 100 byte chunks and drops cached ones when the target size shrinks.
 */
package app.ads4;

import java.util.Arrays;

public final class ChunkAllocator {
    public RawBytes[] chunks;
    public int targetSize;
    public int count = 0;
    public int allocated;

    public ChunkAllocator() {
        this.chunks = new RawBytes[100];
    }

    public final synchronized void setTargetSize(int i) {
        int i2 = this.targetSize;
        this.targetSize = i;
        // Raising the target never trims; only a smaller value calls trimToSize.
        if (i < i2) {
            trimToSize();
            return;
        }
    }

    public final synchronized void trimToSize() {
        int i = this.targetSize;
        int sdkInt = Util.SDK_INT;
        // 64 KiB chunks needed to cover the target size, less those already handed out.
        int target = Math.max(0, (i + 65536 - 1) / 65536 - this.allocated);
        int i3 = this.count;
        // Example: targetSize 200000 needs 4 chunks; with 1 allocated the target is 3, so a count
        // of 5 has slots 3 and 4 cleared and becomes 3.
        if (target >= i3) {
            return;
        }
        Arrays.fill(this.chunks, target, i3, null);
        this.count = target;
    }
}
