/*
 * Contract for symmetric encryption and decryption, where each call takes associated data and may
 * throw GeneralSecurityException.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException;
}
