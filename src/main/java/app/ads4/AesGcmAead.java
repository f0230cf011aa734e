package app.ads4;

import com.google.crypto.tink.hybrid.internal.HpkeAead;
import com.google.crypto.tink.hybrid.internal.HpkePrimitiveFactory;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;

import java.security.GeneralSecurityException;

/**
 * The HPKE AES-GCM AEAD that ValidationUtil.getAeadForHpke picks for a key length of 16 or 32
 * bytes. The sealing is handed on to the served Tink library's HPKE AEAD of that id.
 */
public final class AesGcmAead implements AeadScheme {
  private final int keyLength;

  public AesGcmAead(int keyLength) {
    this.keyLength = keyLength;
  }

  @Override
  public byte[] getId() throws GeneralSecurityException {
    if (keyLength == 16) {
      return HpkeUtil.AES_128_GCM_AEAD_ID;
    }
    if (keyLength == 32) {
      return HpkeUtil.AES_256_GCM_AEAD_ID;
    }
    throw new GeneralSecurityException("Could not determine HPKE AEAD ID");
  }

  @Override
  public int getKeyLength() {
    return keyLength;
  }

  @Override
  public byte[] encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    HpkeAead aead = HpkePrimitiveFactory.createAead(getId());
    return aead.seal(key, nonce, plaintext, associatedData);
  }
}
