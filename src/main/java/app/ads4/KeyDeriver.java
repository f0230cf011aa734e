/*
 * Contract for deriving a key of a requested length from input bytes.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
   byte[] deriveKey(int length, byte[] input) throws GeneralSecurityException;
}
