/*
 * Decrypts a hex-encoded AES ciphertext with the fixed KEY, using ECB mode and PKCS5 padding, and
 * returns the plaintext as a String.
 */
package app.connection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
    // Placeholder; supply the real 16-byte AES key
    public static final byte[] KEY = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static String decrypt(String cryptedString) throws Exception {
        SecretKeySpec key;
        Cipher cipher;
        // Each pair of hex digits becomes one byte, so "0aff" yields 10 and -1. An odd final digit
        // is ignored.
        int len = cryptedString.length() / 2;
        byte[] encrypted = new byte[len];
        for (int i = 0; i < len; i++) {
            encrypted[i] = Integer.valueOf(cryptedString.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        key = new SecretKeySpec(KEY, "AES");
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // If the padding or key does not match, doFinal throws, and the exception passes straight
        // to the caller.
        byte[] decrypted = cipher.doFinal(encrypted);
        // The bytes are decoded with the platform default charset.
        return new String(decrypted);
    }
}
