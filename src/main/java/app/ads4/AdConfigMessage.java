/*
 * Holds an optional ConfigMessage10 settings value, an int flags word and raw unknown-field bytes
 * as a lite protocol-buffer message. The static block builds one shared default instance and
 * registers it, and newBuilder, parseFrom and dynamicMethod all work from it. Fields are written
 * through static helpers that take the target message and are read through getters.
 */
package app.ads4;

public final class AdConfigMessage extends GeneratedMessageLite implements SchemaProvider {

  private static final AdConfigMessage DEFAULT_INSTANCE;

  static {
    AdConfigMessage message = new AdConfigMessage();
    DEFAULT_INSTANCE = message;
    // Registration runs once, when the class is initialised, so the runtime can look up this
    // default by class before any parse or builder call.
    GeneratedMessageLite.registerDefaultInstance(AdConfigMessage.class, message);
  }

  private ConfigMessage10 settings_;
  private int flags_;
  private ByteSequence unknownFields = ByteSequence.EMPTY;


  public static ConfigBuilder5 newBuilder() {
    // The cast matches the ConfigBuilder5 that dynamicMethod creates for the builder operation.
    return (ConfigBuilder5) DEFAULT_INSTANCE.createBuilder();
  }

  public static AdConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setDetails(AdConfigMessage message,
                                ProtoField unknownFields) {
    message.unknownFields = unknownFields;
  }

  public final ConfigMessage10 getSettings() {
    ConfigMessage10 cfgMessage = this.settings_;
    // A null field means settings were never set; the shared default is returned but not stored.
    if (cfgMessage == null) {
      return ConfigMessage10.defaultInstance();
    } else {
      return cfgMessage;
    }
  }

  public static void clearFlags(AdConfigMessage message) {
    message.flags_ = 0;
  }

  public final int getFlags() {
    return this.flags_;
  }

  public static void setSettings(AdConfigMessage message,
                                 ConfigMessage10 settings) {
    // getClass() throws NullPointerException on null, so a null settings is rejected before the
    // field changes.
    settings.getClass();
    message.settings_ = settings;
  }

  public final ByteSequence getUnknownFields() {
    return this.unknownFields;
  }

  public static AdConfigMessage instance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches the generated-message operations by their code.
  @Override
  public final Object dynamicMethod(int method,
                                    GeneratedMessageLite arg) {
    // Codes are shifted down by one, so code 1 reaches case 0 and code 4 reaches case 3, which
    // returns a new empty message.
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 3:
        return new AdConfigMessage();
      case 4:
        return new ConfigBuilder5(0);
      case 5:
        return DEFAULT_INSTANCE;

      case 2:
        Object[] objs = new Object[]{"", "", ""};
        AdConfigMessage defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(defaultInstance, "", objs);
      default:
        return null;
    }
  }

  public static AdConfigMessage parseFrom(ByteSequence bytes,
                                          ExtensionCache registry) throws InvalidProtocolException {
    GeneratedMessageLite parsed = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    return (AdConfigMessage) parsed;
  }
}
