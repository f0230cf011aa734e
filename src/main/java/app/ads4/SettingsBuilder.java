package app.ads4;

/** Builder for {@link FlagsMessage3}. */
public final class SettingsBuilder extends MessageBuilder
    implements SchemaProvider {

  public SettingsBuilder() {
    super(FlagsMessage3.getDefaultInstance());
  }

  public SettingsBuilder(int i) {
    super(FlagsMessage3.getDefaultInstance());
  }
}
