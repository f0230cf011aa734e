package app.ads4;

import java.security.GeneralSecurityException;

public final class CipherKeyManager extends PrimitiveSource {
  public CipherKeyManager() {
    super(SymmetricCipher.class);
  }

  @Override
  public Object createPrimitive(AdRequestConfig4 key) throws GeneralSecurityException {
    GcmKeyFormat castedKey = (GcmKeyFormat) key;
    return new GcmCipher(castedKey.getState().getKey());
  }

}
