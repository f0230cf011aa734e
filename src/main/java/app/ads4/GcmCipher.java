/*
 * Symmetric cipher that puts a fresh random 12-byte nonce in front of the engine's output and
 * reads it back when decrypting. Associated data goes to the engine in both directions.
 */
package app.ads4;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

// Ciphertext layout: 12-byte nonce, encrypted data, 16-byte tag.
public final class GcmCipher implements SymmetricCipher {
  public final CmacPrimitiveFactory engine;

  public GcmCipher(byte[] key) throws GeneralSecurityException {
    engine = new CmacPrimitiveFactory(key);
  }

  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
    // Input shorter than nonce plus tag, 28 bytes, is rejected before the engine sees it.
    if (ciphertext.length < 12 + 16) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    byte[] iv = Arrays.copyOf(ciphertext, 12);
    // The view begins after the nonce, so the engine receives only the encrypted data and the tag.
    ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 12, ciphertext.length - 12);
    return engine.decryptFrom(buffer, iv, aad);
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
    // Room for nonce, plaintext and tag, so a 10-byte plaintext yields a 38-byte array.
    ByteBuffer buffer = ByteBuffer.allocate(12 + plaintext.length + 16);
    byte[] iv = RandomBytes.randomBytes(12);
    buffer.put(iv);
    engine.encryptInto(buffer, iv, plaintext, aad);
    return buffer.array();
  }
}
