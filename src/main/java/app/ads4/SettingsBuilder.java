package app.ads4;

/** Builder for {@link SettingsMessage3} (no argument) and {@link FlagsMessage3} (an int). */
public final class SettingsBuilder extends MessageBuilder
    implements SchemaProvider {

  public SettingsBuilder() {
    super(SettingsMessage3.getDefaultInstance());
  }

  public SettingsBuilder(int i) {
    super(FlagsMessage3.getDefaultInstance());
  }
}
