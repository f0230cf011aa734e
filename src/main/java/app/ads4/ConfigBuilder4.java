package app.ads4;

public final class ConfigBuilder4 extends lm2 implements un2 {
  public ConfigBuilder4() {
    super(ItemListMessage.getDefaultInstance());
  }

  public ConfigBuilder4(int i) {
    super(ItemListMessage.getDefaultInstance());
  }
}
