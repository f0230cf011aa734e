/*
 * Both constructors start from the ConfigMessage default instance, and the int argument is
 * ignored.
 */
package app.ads4;

/** Builder for {@link ConfigMessage}. */
public final class ConfigBuilder2 extends MessageBuilder implements SchemaProvider {

  public ConfigBuilder2() {
    super(ConfigMessage.getDefaultInstance());
  }

  public ConfigBuilder2(int i) {
    super(ConfigMessage.getDefaultInstance());
  }
}
