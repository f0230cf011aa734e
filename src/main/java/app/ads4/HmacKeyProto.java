/*
 * Message class with one shared default instance, which is created and registered when the class
 * loads. dynamicMethod answers numbered requests with an initialized flag, message info, a new
 * instance, a builder or the default instance, and returns null for other numbers. parseFrom and
 * newBuilder both start from the default instance.
 */
package app.ads4;

public final class HmacKeyProto
    extends GeneratedMessageLite
    implements SchemaProvider {

  private static final HmacKeyProto DEFAULT_INSTANCE;

  private int zzd;

  private int zze;

  public HmacKeyProto() {
  }


  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite argument) {
    // method is reduced by 1, so method 3 hits case 2 and returns message info; methods 2 and 7
    // fall through and return null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
        };
        HmacKeyProto defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(
            defaultInstance, "", objects);
      }
      case 3:
        return new HmacKeyProto();
      case 4:
        return new DefaultRequestBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }


  public static DefaultRequestBuilder newBuilder() {
    return (DefaultRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }


  public static HmacKeyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  static {
    // The static block creates and registers the default before any parseFrom or newBuilder call
    // can use it.
    HmacKeyProto defaultInstance = new HmacKeyProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        HmacKeyProto.class, defaultInstance);
  }

  public static HmacKeyProto parseFrom(
          ByteSequence data,
          ExtensionCache r)
      throws InvalidProtocolException {
    return (HmacKeyProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, r);
  }

  /**
   * Sets the tag size of {@code value} to 64.
   */
  public static void setTagSize(HmacKeyProto value) {
    // Always writes the fixed value 64 to zzd, which getTagSize then returns.
    value.zzd = 64;
  }

  /** @return the tag size. */
  public final int getTagSize() {
    return zzd;
  }
}
