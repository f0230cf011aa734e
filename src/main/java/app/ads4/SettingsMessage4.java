/*
 * Message with a count and a nested settings message. One registered default instance backs
 * parsing, builders and the dynamicMethod dispatch, and static helpers write the fields directly.
 */
package app.ads4;

public final class SettingsMessage4 extends GeneratedMessageLite implements SchemaProvider {
  private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
  private int count;
  private StringMessage settings;

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    // Same dispatch as ConfigMessage7: method 1 returns the byte 1, 3 schema info, 4 a new
    // message, 5 a builder and 6 the default; any other value returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] fields = new Object[]{"", ""};
        SettingsMessage4 defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(defaultInstance, "", fields);
      case 3:
        return new SettingsMessage4();
      case 4:
        return new DefaultMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  public static void clearFlag(SettingsMessage4 message) {
    message.count = 0;
  }

  public static void setSettings(SettingsMessage4 message, StringMessage value) {
    // The getClass call throws NullPointerException for a null value, so settings is never set to
    // null here.
    value.getClass();
    message.settings = value;
  }

  public static DefaultMessageBuilder getSettingsBuilder() {
    return (DefaultMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SettingsMessage4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettingsMessage4 parseFrom(ByteSequence signalRequest, ExtensionCache extensionRegistry) throws InvalidProtocolException {
    return (SettingsMessage4) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, signalRequest, extensionRegistry);
  }

  public final int getCount() {
    return this.count;
  }

  public final StringMessage getSettings() {
    StringMessage settings = this.settings;
    // An unset field reads as the default config instead of null, so callers need no null check.
    return settings == null ? StringMessage.getDefaultConfig() : settings;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
  }
}
