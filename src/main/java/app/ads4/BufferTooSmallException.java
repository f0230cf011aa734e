/*
 * Unchecked exception whose message shows both sizes as "called < max".
 */
package app.ads4;

public final class BufferTooSmallException extends IllegalStateException {
  public BufferTooSmallException(int called, int max) {
    super("Buffer too small (" + called + " < " + max + ")");
  }
}
