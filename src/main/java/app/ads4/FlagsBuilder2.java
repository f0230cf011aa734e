/*
 * Builds AdSettingsMessage2 from its default instance; the int constructor ignores its argument.
 */
package app.ads4;

public final class FlagsBuilder2
    extends MessageBuilder
    implements SchemaProvider {
  public FlagsBuilder2() {
    super(AdSettingsMessage2.getDefaultInstance());
  }

  public FlagsBuilder2(int unused) {
    super(AdSettingsMessage2.getDefaultInstance());
  }
}
