package app.ads4;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/** ChaCha20-Poly1305 with XChaCha20's 24-byte nonce, the cipher NonceAead seals and opens with. */
public final class XChaChaPoly1305 extends CmacBase {
    public XChaChaPoly1305(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final ChaChaCipherCore createCipher(int initialCounter, byte[] key) throws InvalidKeyException {
        return new XChaCha20Cipher(key, initialCounter);
    }
}
