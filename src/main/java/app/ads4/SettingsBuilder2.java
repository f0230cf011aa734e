/*
 * Builds AdRequestConfigMessage from its default instance; the int constructor ignores its
 * argument.
 */
package app.ads4;

public final class SettingsBuilder2
    extends MessageBuilder
    implements SchemaProvider {
  public SettingsBuilder2() {
    super(AdRequestConfigMessage.getDefaultInstance());
  }

  public SettingsBuilder2(int unused) {
    super(AdRequestConfigMessage.getDefaultInstance());
  }

}
