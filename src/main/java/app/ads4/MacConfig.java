package app.ads4;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.util.Arrays;
import javax.crypto.Mac;

/** An HMAC over a key with a JCE algorithm name; each thread uses its own Mac through MacThreadLocal. */
public final class MacConfig implements KeyDeriver {
    public final String algorithm;
    public final Key key;
    private final MacThreadLocal localMac;
    private final int maxOutputLength;

    public MacConfig(String algorithm, Key key) throws GeneralSecurityException {
        this.algorithm = algorithm;
        this.key = key;
        if (key.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        this.localMac = new MacThreadLocal(this);
        this.maxOutputLength = ((Mac) localMac.get()).getMacLength();
    }

    /** The first length bytes of the HMAC of input. */
    @Override
    public final byte[] deriveKey(int length, byte[] input) throws GeneralSecurityException {
        if (length > maxOutputLength) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        Mac mac = (Mac) localMac.get();
        mac.update(input);
        return Arrays.copyOf(mac.doFinal(), length);
    }
}
