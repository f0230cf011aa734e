/*
 * Checked exception that carries no cause, or wraps another Exception as its cause.
 */
package app.ads4;

public final class WrappedException extends Exception {
  public WrappedException() {}
  public WrappedException(Exception ex) {
    super(ex);
  }
}
