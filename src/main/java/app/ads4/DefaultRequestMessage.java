/*
 * A builder tied to EventMessage's default instance; both constructors behave alike, and the int
 * argument is ignored.
 */
package app.ads4;

public final class DefaultRequestMessage extends MessageBuilder implements SchemaProvider {
  public DefaultRequestMessage() {
    super(EventMessage.getDefaultInstance());
  }

  public DefaultRequestMessage(int ignored) {
    super(EventMessage.getDefaultInstance());
  }
}
