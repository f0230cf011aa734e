/*
 * Builds a SymmetricCipher as an EncryptThenMac from three parts: a ByteCipher from
 * AesCtrKeyManager on the key's header, a MacPrimitive from HmacKeyManager on its payload, and the
 * payload config's level.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class KeysetKeyFactory extends KeyFactory {

  public KeysetKeyFactory() {
    super(SymmetricCipher.class);
  }

  @Override
  public final Object getPrimitive(
      AdRequestConfig4 baseClientInfo)
      throws GeneralSecurityException {
    SignalConfig2 key = (SignalConfig2) baseClientInfo;
    return new EncryptThenMac(
        (ByteCipher) new AesCtrKeyManager()
            .getPrimitive(key.getHeader(), ByteCipher.class),
        (MacPrimitive) new HmacKeyManager()
            .getPrimitive(key.getPayload(), MacPrimitive.class),
        key.getPayload().getConfig().getLevel());
  }
}
