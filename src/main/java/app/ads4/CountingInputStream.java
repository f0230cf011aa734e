/*
 * Wraps a buffered stream and adds the number of bytes returned by each read to bytesRead.
 */
package app.ads4;

import androidx.annotation.VisibleForTesting;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * {@link FilterInputStream} that counts the bytes read through it.
 */
@VisibleForTesting
public final class CountingInputStream extends FilterInputStream {

    public final long limit;
    /**
     * An end-of-stream result of -1 adds nothing. read(byte[]) is counted too, because
     * FilterInputStream routes it through the three-argument read, but skip is not counted.
     */
    public long bytesRead;

    public CountingInputStream(BufferedInputStream sslStream, long limit) {
        super(sslStream);
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int numBytes) throws IOException {
        int numRead = super.read(buffer, offset, numBytes);
        if (numRead != -1) {
            bytesRead += numRead;
        }
        return numRead;
    }
}
