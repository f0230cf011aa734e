package app.ads4;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a shingle with MD5 and keeps the first four bytes of the digest.
 */
public final class DefaultWordHasher extends WordHasher {
    @Override
    public byte[] hash(String shingle) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(shingle.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[4];
            System.arraycopy(digest, 0, out, 0, 4);
            return out;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
