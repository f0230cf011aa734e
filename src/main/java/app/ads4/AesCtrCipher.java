/*
 * Encrypts and decrypts byte arrays with AES-CTR. encrypt draws a fresh random IV on each call and
 * returns it followed by the ciphertext; decrypt reads the IV back off the front before running
 * the same counter mode. CTR adds no padding, so a 10-byte plaintext with a 16-byte IV gives 26
 * bytes.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES in counter mode with a random IV of ivSize bytes (12 to 16) in front of the ciphertext. */
public final class AesCtrCipher implements ByteCipher {
    private final SecretKeySpec key;
    private final int ivSize;

    public AesCtrCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        // The key length is checked before any key object is built, and an IV size outside 12 to
        // 16 is rejected next.
        KeyValidator.validateAesKeySize(key.length);
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // Keeps ivSize plus the plaintext length within an int, because that sum sizes the output
        // array.
        if (plaintext.length > Integer.MAX_VALUE - ivSize) {
            throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - ivSize));
        }
        byte[] iv = RandomBytes.randomBytes(ivSize);
        // copyOf places the IV first and leaves room after it; doFinal then writes the ciphertext
        // starting at offset ivSize.
        byte[] output = Arrays.copyOf(iv, ivSize + plaintext.length);
        cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plaintext, 0, plaintext.length, output, ivSize);
        return output;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        // A ciphertext of exactly ivSize bytes passes this check and decrypts to an empty array.
        if (ciphertext.length < ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = Arrays.copyOf(ciphertext, ivSize);
        return cipher(Cipher.DECRYPT_MODE, iv).doFinal(ciphertext, ivSize, ciphertext.length - ivSize);
    }

    /** The IV fills the first ivSize bytes of the 16-byte counter block; the rest is the counter. */
    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = (Cipher) CryptoEngines.CIPHERS.create("AES/CTR/NoPadding");
        // With a 12-byte IV, copyOf pads four zero bytes, so the counter part starts at zero.
        cipher.init(mode, key, new IvParameterSpec(Arrays.copyOf(iv, 16)));
        return cipher;
    }
}
