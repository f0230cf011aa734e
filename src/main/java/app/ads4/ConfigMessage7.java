/*
 * Message type that keeps one shared default instance, registered when the class loads.
 * dynamicMethod serves that default, new instances, builders and schema info. parseFrom and
 * getStatusBuilder both start from that default.
 */
package app.ads4;

public final class ConfigMessage7 extends GeneratedMessageLite implements SchemaProvider {
  private static final ConfigMessage7 DEFAULT_INSTANCE = new ConfigMessage7();
  private int version;
  private int status;

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    // The argument is shifted down by one, so method 1 returns the byte 1, 3 the schema info, 4 a
    // fresh message, 5 a builder and 6 the default; 2 and any other value yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] fields = new Object[]{"", ""};
        ConfigMessage7 defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(defaultInstance, "", fields);
      case 3:
        return new ConfigMessage7();
      case 4:
        return new SignalResponseBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  public static SignalResponseBuilder getStatusBuilder() {
    return (SignalResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage7 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigMessage7 parseFrom(ByteSequence signalRequest, ExtensionCache extensionRegistry) throws InvalidProtocolException {
    return (ConfigMessage7) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, signalRequest, extensionRegistry);
  }

  /**
   * Static setter that writes straight into the given message.
   */
  public static void setVersion(ConfigMessage7 message, int version) {
    message.version = version;
  }

  public final int getVersion() {
    return this.version;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE);
  }
}
