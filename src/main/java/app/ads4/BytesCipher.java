/*
 * Single-method contract that turns two byte arrays into one and may throw
 * GeneralSecurityException.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] process(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;
}
