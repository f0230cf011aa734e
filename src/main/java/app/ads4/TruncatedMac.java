/*
 * Produces MAC tags of a fixed tagSize by asking the wrapped KeyDeriver for exactly that many
 * bytes over the data. Verification recomputes the tag and compares it with the given one. The
 * constructor must succeed first, which requires a size of at least 10 and a trial derivation at
 * that size.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

/** Implementation of {@link MacPrimitive} that truncates the output from another mac. */
public final class TruncatedMac implements MacPrimitive {
    public final KeyDeriver mac;
    public final int tagSize;

    public TruncatedMac(KeyDeriver mac, int tagSize) throws GeneralSecurityException {
        this.mac = mac;
        this.tagSize = tagSize;
        // The fields are already assigned when this throws, but the object never escapes; a size
        // of 9 fails, while 10 passes.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Check that mac can compute tags of size tagSize.
        mac.deriveKey(tagSize, new byte[0]);
    }

    @Override
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        // Any byte difference, or a tag of another length, makes isEqual false and raises the
        // exception.
        if (!MessageDigest.isEqual(computeMac(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // The output length is the tagSize that the constructor already tried once.
        return mac.deriveKey(tagSize, data);
    }
}
