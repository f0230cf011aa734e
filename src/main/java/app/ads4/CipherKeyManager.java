/*
 * Passes the key's state bytes to a new GcmCipher and declares SymmetricCipher as its primitive
 * type; a key that is not a StateMessage fails the cast.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class CipherKeyManager extends KeyFactory {
  public CipherKeyManager() {
    super(SymmetricCipher.class);
  }

  @Override
  public Object getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException {
    StateMessage castedKey = (StateMessage) key;
    return new GcmCipher(castedKey.getState().toByteArray());
  }

}
