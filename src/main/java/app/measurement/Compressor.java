package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * The upload component that gzips a request body (CompressedPostTask sends it with
 * Content-Encoding gzip). It is held by AppServices as compressor.
 */
public final class Compressor extends OneTimeInitializer {
    public Compressor(AppServices services) {
        super(services);
    }

    @Override
    public final void onInitialize() {
    }

    /** The gzip form of data; an IOException (not expected in memory) is logged and rethrown. */
    public final byte[] compress(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            gzip.close();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            this.measurementContext.getLogger().errorLogger.logWithArg(e, "Failed to gzip content");
            throw e;
        }
    }
}
