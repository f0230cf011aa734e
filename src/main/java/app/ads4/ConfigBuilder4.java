/*
 * Message builder seeded by both constructors with ItemListMessage's default instance.
 */
package app.ads4;

public final class ConfigBuilder4 extends MessageBuilder implements SchemaProvider {
  public ConfigBuilder4() {
    super(ItemListMessage.getDefaultInstance());
  }

  public ConfigBuilder4(int i) {
    super(ItemListMessage.getDefaultInstance());
  }
}
