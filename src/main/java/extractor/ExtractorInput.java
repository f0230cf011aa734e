package extractor;

import java.io.IOException;

/**
 * A stream an extractor reads: reads consume bytes, peeks look ahead of the read position without
 * consuming them. An "allow end" call returns false when the input ends before its first byte, and
 * throws EOFException when it ends part way.
 */
public interface ExtractorInput {
    long getLength();

    long getPosition();

    long getPeekPosition();

    int read(byte[] buffer, int offset, int length) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    boolean readFullyAllowEnd(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException;

    void skipFully(int length) throws IOException;

    void skipBytes(int length) throws IOException;

    void peekFullyAt(int offset, int length, byte[] buffer) throws IOException;

    boolean peekFullyAllowEnd(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException;

    void resetPeekPosition();
}
