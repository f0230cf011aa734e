package app.ads4;

public final class HmacKeyBuilder extends MessageBuilder implements SchemaProvider {

  public HmacKeyBuilder() {
    super(HmacKeyData.getDefaultInstance());
  }

  // The int parameter is not used.
  public HmacKeyBuilder(int i) {
    super(HmacKeyData.getDefaultInstance());
  }
}
