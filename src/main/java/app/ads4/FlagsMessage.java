/*
 * Protobuf-lite style message holding an enabled flag and a level, with one shared default
 * instance registered when the class loads. The static setters write a field and mark its presence
 * bit. dynamicMethod answers the runtime's per-operation requests, such as a new instance, a
 * builder or schema info.
 */
package app.ads4;

public final class FlagsMessage extends GeneratedMessageLite
    implements SchemaProvider {
  private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
  private int bitField;
  private boolean enabled;
  private int level;

  public static DefaultAdConfigFactory defaultInstance() {
    return (DefaultAdConfigFactory) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static FlagsMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static FlagsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setLevel(FlagsMessage param, int value) {
    // Bit 2 marks level as set and bit 1 marks enabled, so an explicitly set zero or false can be
    // told apart from an unset field.
    param.bitField |= 2;
    param.level = value;
  }

  public static void setEnabled(FlagsMessage param, boolean value) {
    param.bitField |= 1;
    param.enabled = value;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    Object result;
    result = null;

    // method is 1-based, so subtracting one maps values 1 to 6 onto cases 0 to 5; any other value
    // returns null.
    switch (method - 1) {
      case 0:
        // Reports the message as initialized, as byte 1.
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        FlagsMessage defaultInstance = DEFAULT_INSTANCE;
        Object[] fields = new Object[]{"", "", ""};
        result = new ProtoMessageInfo(defaultInstance, "", fields);
        break;
      case 3:
        result = new FlagsMessage();
        break;
      case 4:
        result = new DefaultAdConfigFactory(0);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
    }

    return result;
  }

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
    // order.
    GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
  }
}
