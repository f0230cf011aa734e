/*
 * A protobuf-lite message with two string fields, name_ and value_, both empty by default. A
 * shared default instance is registered when the class loads.
 */
package app.ads4;

public final class StringPairProto extends GeneratedMessageLite implements SchemaProvider {
  private int bitField;
  private String name_ = "";
  private String value_ = "";

  private static final StringPairProto DEFAULT_INSTANCE;
  static {
    StringPairProto normativeDefaultInstance = new StringPairProto();
    DEFAULT_INSTANCE = normativeDefaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StringPairProto.class, normativeDefaultInstance);
  }

  @Override
  public final Object dynamicMethod(int index, GeneratedMessageLite arg) {
    // Index 1 returns byte 1, 3 the schema info for the default instance, 4 a new message, 5 a
    // builder and 6 the default instance. Index 2 and all others return null.
    switch (index - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", ""};
        String info = "";
        return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new StringPairProto();
      case 4:
        return new MessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static StringPairProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
