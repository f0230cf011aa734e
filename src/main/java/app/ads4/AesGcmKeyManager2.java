/*
 * Key manager for the SymmetricCipher primitive that builds an AesGcmCipher from the raw key bytes
 * of an AesGcmKeyMessage.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager2 extends KeyFactory {
  public AesGcmKeyManager2() {
    super(SymmetricCipher.class);
  }

  @Override
  public final Object getPrimitive(AdRequestConfig4 adRequestConfig4) throws GeneralSecurityException {
    // Any config that is not an AesGcmKeyMessage fails this cast with ClassCastException.
    AesGcmKeyMessage key = (AesGcmKeyMessage) adRequestConfig4;
    return new AesGcmCipher(key.getKeyValue().toByteArray());
  }
}
