package app.ads4;

public final class FlagsBuilder extends lm2 implements un2 {
  public FlagsBuilder() {
    super(SettingsMessage7.getDefaultInstance());
  }

  public FlagsBuilder(int i) {
    super(SettingsMessage7.getDefaultInstance());
  }
}
