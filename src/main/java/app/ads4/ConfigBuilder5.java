/*
 * Builds AdConfigMessage from its default instance; the int constructor ignores its argument.
 */
package app.ads4;

public final class ConfigBuilder5
    extends MessageBuilder implements SchemaProvider {
  public ConfigBuilder5() {
    super(AdConfigMessage.getDefaultInstance());
  }

  public ConfigBuilder5(int unused) {
    super(AdConfigMessage.getDefaultInstance());
  }
}
