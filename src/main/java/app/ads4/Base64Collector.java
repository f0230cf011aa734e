package app.ads4;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects bytes written to outputStream and gives them back as one Base64 string.
 */
public final class Base64Collector {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream(4096);
    public final Base64OutputStream outputStream = new Base64OutputStream(bytes, Base64.NO_WRAP);

    /** Ends the encoding (padding included) and returns what was written. */
    @Override
    public String toString() {
        try {
            outputStream.close();
        } catch (IOException e) {
            Logger3.error("Could not finish the Base64 encoding", e);
        }
        try {
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
