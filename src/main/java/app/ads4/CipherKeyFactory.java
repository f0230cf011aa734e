/*
 * Builds a SymmetricCipherImpl from an AES-CTR key's raw bytes, registered under the
 * SymmetricCipher primitive type.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class CipherKeyFactory extends KeyFactory {

  public CipherKeyFactory() {
    super(SymmetricCipher.class);
  }

  @Override
  public final Object getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException {
    // Throws ClassCastException if the key is not an AesCtrKey.
    AesCtrKey aesCtrKey = (AesCtrKey) key;
    return new SymmetricCipherImpl(aesCtrKey.getKeyValue().getKeyBytes());
  }
}
