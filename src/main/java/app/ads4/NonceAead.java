/*
 * Encrypts with a fresh random 24-byte nonce written in front of the output, and decrypts by
 * splitting that nonce off again, passing both to an XChaChaPoly1305 built from the constructor
 * key.
 */
package app.ads4;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NonceAead implements SymmetricCipher {
    public final CmacBase cipher;

    @Override
    public final byte[] decrypt(byte[] source, byte[] key) throws GeneralSecurityException {
        // Input shorter than the 24-byte nonce plus 16 further bytes is rejected before any
        // parsing.
        if (source.length < 24 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        byte[] nonce = Arrays.copyOf(source, 24);
        ByteBuffer dst = ByteBuffer.wrap(source, 24, source.length - 24);

        byte[] result = cipher.decryptFrom(dst, nonce, key);
        return result;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        // The array holds the nonce, the plaintext and 16 extra bytes, so a 10-byte plaintext
        // returns 50 bytes.
        ByteBuffer out = ByteBuffer.allocate(plaintext.length + 24 + 16);
        byte[] nonce = RandomBytes.randomBytes(24);
        out.put(nonce);
        cipher.encryptInto(out, nonce, plaintext, aad);
        return out.array();
    }

    public NonceAead(byte[] key) throws GeneralSecurityException {
        super();
        cipher = new XChaChaPoly1305(key);
    }
}
