/*
 * OperationException that only passes 0 to its parent constructor.
 */
package app.ads4;

public final class NullPayload extends OperationException {
  public NullPayload() {
    super(0);
  }
}
