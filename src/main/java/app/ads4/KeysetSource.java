/*
 * Converts keysets to bytes and back; either direction may throw GeneralSecurityException.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public interface KeysetSource {
  byte[] serializeKeyset() throws GeneralSecurityException;

  CallbackPair parseKeyset(byte[] keyset) throws GeneralSecurityException;
}
