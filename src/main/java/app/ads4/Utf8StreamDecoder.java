/*
 * Carries scan state across byte chunks. consumeContinuation looks for one awaited byte and uses
 * pendingBytes to carry how many bytes earlier chunks have already covered.
 */
package app.ads4;

public final class Utf8StreamDecoder {
    public final Output source;
    public boolean continuationExpected;
    public int pendingBytes;
    public boolean validFlag;
    public boolean lastByteValid;
    public int codePointState;
    public long totalBytes;
    public long streamOffset;

    public Utf8StreamDecoder(Output source) {
        this.source = source;
    }

    public final void consumeContinuation(int start, int len, byte[] data) {
        if (this.continuationExpected) {
            // Subtracting the bytes counted in earlier chunks locates the awaited byte in this
            // chunk. For example, start 3 and len 4 miss, adding 1 to pendingBytes, so a next call
            // with start 0 reads index 0.
            int endOffset = start + 1 - this.pendingBytes;
            if (endOffset < len) {
                byte continuationByte = data[endOffset];
                // true when the two top bits of the byte are clear
                this.lastByteValid = ((continuationByte & 0xC0) >> 6) == 0;
                this.continuationExpected = false;
                return;
            }
            // The byte is not in this chunk, so the bytes seen are added to pendingBytes and the
            // next call offsets past them.
            this.pendingBytes += len - start;
        }
    }
}
