/*
 * Returns a new array of the given length, filled by the SecureRandom that secureRandom.get()
 * yields; a negative length throws NegativeArraySizeException.
 */
package app.ads4;

import java.security.SecureRandom;

public final class RandomBytes {
  public static final SecureRandomThreadLocal secureRandom = new SecureRandomThreadLocal();

  public static byte[] randomBytes(int length) {
    byte[] bytes = new byte[length];
    ((SecureRandom) secureRandom.get()).nextBytes(bytes);
    return bytes;
  }
}
