package app.ads4;

import java.security.GeneralSecurityException;

/** Encrypts and decrypts byte arrays. */
public interface ByteCipher {

  /**
   * Encrypts the given plaintext.
   *
   * @param plaintext the plaintext input.
   * @return the resulting ciphertext.
   */
  byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

  /**
   * Decrypts the given ciphertext.
   *
   * @param ciphertext the ciphertext input.
   * @return the resulting plaintext.
   */
  byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
