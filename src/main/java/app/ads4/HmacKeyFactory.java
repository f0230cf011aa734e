/*
 * Builds a NonceAead for SymmetricCipher from the serialized unknown fields of an AdKeyMessage.
 * Any other key type fails the cast.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class HmacKeyFactory extends KeyFactory {
  public HmacKeyFactory() {
    super(SymmetricCipher.class);
  }

  @Override
  public final Object getPrimitive(
      AdRequestConfig4 baseClientInfo) throws GeneralSecurityException {
    AdKeyMessage hmacKeyFormat = (AdKeyMessage) baseClientInfo;
    return new NonceAead(hmacKeyFormat.getUnknownFields().toByteArray());
  }
}
