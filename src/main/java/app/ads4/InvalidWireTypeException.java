/*
 * Protocol parsing exception with a fixed message for a tag whose wire type is invalid.
 */
package app.ads4;

public final class InvalidWireTypeException extends InvalidProtocolException {
   public InvalidWireTypeException() {
      super("Protocol message tag had invalid wire type.");
   }
}
