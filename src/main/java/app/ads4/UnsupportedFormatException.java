/*
 * A checked exception whose message appends the format's string form, or "null" when the format is
 * null.
 */
package app.ads4;

public final class UnsupportedFormatException extends Exception {
  public UnsupportedFormatException(AudioFormat2 outputFormat) {
    super("Unhandled format: ".concat(String.valueOf(outputFormat)));
  }
}
