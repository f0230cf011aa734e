/*
 * Deprecated stream helpers. copy pumps an InputStream into an OutputStream through a 1 KiB buffer
 * and returns the byte count, and closeQuietly closes a Closeable while swallowing IOException.
 */
package util;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

/**
 * Копирование и закрытие потоков
 */
@Deprecated
public final class Streams {

    @Deprecated
    public static long copy(@NonNull InputStream input, @NonNull OutputStream output, boolean closeInputStream) throws IOException {
        long total = 0L;
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                // read returns -1 only at end of stream, and each chunk is written before the next
                // read. For example, 2500 bytes might arrive as 1024, 1024 and 452, giving a total
                // of 2500.
                int read = input.read(buffer, 0, buffer.length);
                if (read != -1) {
                    total += read;
                    output.write(buffer, 0, read);
                } else {
                    return total;
                }
            }
        } finally {
            // The flag closes both streams, not just the input, and it does so even when a read or
            // write throws. Without the flag, neither stream is closed and the caller keeps
            // ownership of both.
            if (closeInputStream) {
                closeQuietly(input);
                closeQuietly(output);
            }
        }
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        // A null argument is ignored, so callers can pass a stream that was never opened.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
