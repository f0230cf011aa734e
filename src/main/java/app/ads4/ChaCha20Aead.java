package app.ads4;

import com.google.crypto.tink.hybrid.internal.HpkePrimitiveFactory;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;

import java.security.GeneralSecurityException;

/**
 * The HPKE ChaCha20-Poly1305 AEAD that ValidationUtil.getAeadForHpke picks for its third AEAD id.
 * The sealing is handed on to the served Tink library's HPKE AEAD of that id.
 */
public final class ChaCha20Aead implements AeadScheme {
  @Override
  public byte[] getId() {
    return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
  }

  @Override
  public int getKeyLength() {
    // ChaCha20 takes a 256-bit key.
    return 32;
  }

  @Override
  public byte[] encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    return HpkePrimitiveFactory.createAead(getId()).seal(key, nonce, plaintext, associatedData);
  }
}
