/*
 * Wraps one byte array; StreamBuffer uses 65536-byte ones as pooled storage chunks.
 */
package app.ads4;

public final class ByteChunk2 {
    public final byte[] bytes;

    public ByteChunk2(byte[] bytes) {
        this.bytes = bytes;
    }
}
