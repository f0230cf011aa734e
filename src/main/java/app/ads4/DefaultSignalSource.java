/*
 * A MessageBuilder seeded with RequestMessage's default instance.
 */
package app.ads4;

public final class DefaultSignalSource extends MessageBuilder implements SchemaProvider {
  public DefaultSignalSource() {
    super(RequestMessage.getDefaultInstance());
  }
}
