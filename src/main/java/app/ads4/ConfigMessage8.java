package app.ads4;

public final class ConfigMessage8 extends MessageBuilder
    implements SchemaProvider {
  public ConfigMessage8() {
    super(SignalConfig2.getDefaultInstance());
  }

  // The argument only selects this overload and is not used.
  public ConfigMessage8(int i) {
    super(SignalConfig2.getDefaultInstance());
  }
}
