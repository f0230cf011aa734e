/*
 * Message builder seeded by both constructors with SettingsMessage7's default instance.
 */
package app.ads4;

public final class FlagsBuilder extends MessageBuilder implements SchemaProvider {
  public FlagsBuilder() {
    super(SettingsMessage7.getDefaultInstance());
  }

  public FlagsBuilder(int i) {
    super(SettingsMessage7.getDefaultInstance());
  }
}
