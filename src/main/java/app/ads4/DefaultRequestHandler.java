/*
 * A MessageBuilder seeded with ProtoMessageB's default instance, offered as a SchemaProvider.
 */
package app.ads4;

public final class DefaultRequestHandler extends MessageBuilder implements SchemaProvider {
  public DefaultRequestHandler() {
    super(ProtoMessageB.getDefaultInstance());
  }
}
