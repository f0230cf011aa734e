/*
 * Supplies the CmacBase parent with the cipher it uses, built from the key bytes and block size.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class CmacPrimitiveFactory extends CmacBase {
  public CmacPrimitiveFactory(byte[] keyBytes) throws GeneralSecurityException {
    super(keyBytes);
  }

  @Override
  public final ChaChaCipherCore createCipher(int blockSize, byte[] keyBytes) throws InvalidKeyException {
    // The argument order is reversed here: createCipher takes the block size first, but CmacCipher
    // takes the key first.
    return new CmacCipher(keyBytes, blockSize);
  }
}
