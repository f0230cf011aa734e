/*
 * Data source of known byte size that can feed a range, length bytes from offset, into several
 * MessageDigests in one call.
 */
package app.ads4;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestableSource {
    long size();

    void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException;
}
