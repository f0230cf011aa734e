/*
 * Track output that discards everything: format and metadata are ignored, and sample bytes are
 * either skipped or read into a 4096-byte scratch buffer and dropped.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;

public final class StreamSampleSink implements Output {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, @Nullable DrmInitData drmInitData) {
    }

    @Override
    public final void format(MediaFormat2 mediaFormat2) {
    }

    @Override
    public final void sampleData(int i, ByteReader parsableByteArray) {
        parsableByteArray.skipBytes(i);
    }

    public final void writeSampleData(ByteReader parsableByteArray, int i) {
        parsableByteArray.skipBytes(i);
    }

    /**
     * Calls readSampleData and rethrows any IOException unchecked, so callers need not declare it.
     */
    public final int read(DataReader dataReader, int i, boolean z) {
        try {
            return readSampleData(dataReader, i, z);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int readSampleData(DataReader dataReader, int i, boolean z) throws IOException {
        // Reads at most one buffer's worth: asking for 10000 bytes reads up to 4096 and returns
        // the count actually read.
        int read = dataReader.read(0, Math.min(this.buffer.length, i), this.buffer);
        if (read == -1) {
            // End of input is accepted only when the caller passes true, returning -1; otherwise
            // it throws EOFException.
            if (!z) {
                throw new EOFException();
            }
            return -1;
        }
        return read;
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
