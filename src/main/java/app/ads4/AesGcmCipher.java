package app.ads4;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a random 12-byte IV: output is the IV, the ciphertext and the 16-byte tag.
 */
public final class AesGcmCipher implements SymmetricCipher {
    private static final int IV_SIZE = 12;
    private static final int TAG_SIZE = 16;
    private final SecretKeySpec key;

    public AesGcmCipher(byte[] key) throws GeneralSecurityException {
        KeyValidator.validateAesKeySize(key.length);
        this.key = new SecretKeySpec(key, "AES");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = RandomBytes.randomBytes(IV_SIZE);
        Cipher cipher = (Cipher) CryptoEngines.CIPHERS.create("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(8 * TAG_SIZE, iv));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] sealed = cipher.doFinal(plaintext);
        byte[] output = Arrays.copyOf(iv, IV_SIZE + sealed.length);
        System.arraycopy(sealed, 0, output, IV_SIZE, sealed.length);
        return output;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < IV_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = (Cipher) CryptoEngines.CIPHERS.create("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(8 * TAG_SIZE, ciphertext, 0, IV_SIZE));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
    }
}
