package app.ads4;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Where the crypto code gets its JCE engines by transformation name. */
public final class CryptoEngines {
    public static final CipherEngine CIPHERS = new CipherEngine();
    public static final MacEngine MACS = new MacEngine();

    private CryptoEngines() {
    }

    /** Creates a Cipher from the platform's providers. */
    public static final class CipherEngine {
        public Object create(String transformation) throws GeneralSecurityException {
            return Cipher.getInstance(transformation);
        }
    }

    /** Creates a Mac from the platform's providers. */
    public static final class MacEngine {
        public Object create(String algorithm) throws GeneralSecurityException {
            return javax.crypto.Mac.getInstance(algorithm);
        }
    }
}
