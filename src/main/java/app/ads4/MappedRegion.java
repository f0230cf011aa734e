/*
 * Record of a primary buffer, a base address and a limit address, a capacity and a second tail
 * buffer, stored exactly as passed to the constructor.
 */
package app.ads4;

import java.nio.ByteBuffer;

public final class MappedRegion {
    public final ByteBuffer buffer;
    public final long baseAddress;
    public final long limitAddress;
    public final long capacity;
    public final ByteBuffer tailBuffer;

    public MappedRegion(ByteBuffer byteBuffer, long j, long j2, long j3, ByteBuffer byteBuffer2) {
        this.buffer = byteBuffer;
        this.baseAddress = j;
        this.limitAddress = j2;
        this.capacity = j3;
        this.tailBuffer = byteBuffer2;
    }
}
