/*
 * Pairs a byte array with a separately given size count.
 */
package app.ads4;

public final class ByteChunk {
    public final int size;
    public final byte[] payload;

    public ByteChunk(byte[] bArr, int i) {
        this.size = i;
        this.payload = bArr;
    }
}
