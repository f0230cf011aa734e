package app.ads4;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Checks the key managers make on a key before using it. */
public final class KeyValidator {
    private KeyValidator() {
    }

    /** Only version 0 keys exist for these key types. */
    public static void validateVersion(int version) throws GeneralSecurityException {
        if (version < 0 || version > 0) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported", version, 0));
        }
    }

    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
