/*
 * Holds a shared integer constant, fixed at zero when the class initializes.
 */
package app.ads4;

import java.nio.charset.Charset;

public final class Constants {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Charset.forName("UTF-8");
  }
}
