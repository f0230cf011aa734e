package app.ads4;

import java.security.GeneralSecurityException;

/**
 * The AEAD parameters a ModularCounter runs with: an HPKE AEAD (Tink's HpkeAead) that HpkeAead
 * seals each message with, named by its suite id and key length.
 */
public interface AeadScheme {
  /** The two-byte HPKE AEAD identifier that goes into the suite id. */
  byte[] getId() throws GeneralSecurityException;

  int getKeyLength();

  byte[] encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
