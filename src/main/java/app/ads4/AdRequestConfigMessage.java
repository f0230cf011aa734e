/*
 * Holds request settings as a lite protocol-buffer message: two repeated lists, a timeout, a
 * version number, a presence bit field and several optional submessages. Static helpers write
 * fields into a given message and set the matching bit in bitField0_, and getConfig falls back to
 * SettingsMessage6's default when config is absent.
 */
package app.ads4;

public final class AdRequestConfigMessage extends GeneratedMessageLite implements SchemaProvider {

  private static final AdRequestConfigMessage DEFAULT_INSTANCE;

  static {
    AdRequestConfigMessage requestConfigMessage = new AdRequestConfigMessage();
    DEFAULT_INSTANCE = requestConfigMessage;
    GeneratedMessageLite.registerDefaultInstance(AdRequestConfigMessage.class, requestConfigMessage);
  }

  private ProtoList defaultValue = ProtoArrayList.EMPTY;
  /**
   * Field initialisers run in order, so fallback starts as the same empty list as defaultValue.
   */
  private ProtoList fallback = defaultValue;
  /**
   * A message that never receives a timeout reports 1000.
   */
  private int timeoutMillis = 1000;
  private int version;
  private int bitField0_;
  private SignalMessage options;
  private ConfigMessage2 signals;
  private EmptyMessage3 tokens;
  private FlagsMessage4 extras;
  private SettingsMessage6 config;
  private AdOptionsMessage metadata;
  private AdMeta header;


  public static AdRequestConfigMessage instance() {
    return DEFAULT_INSTANCE;
  }

  public static void setConfig(AdRequestConfigMessage message,
                               SettingsMessage6 settings) {
    message.config = settings;
    // OR-ing in 8 marks config as present and leaves the other bits unchanged.
    message.bitField0_ |= 8;
  }

  public final SettingsMessage6 getConfig() {
    SettingsMessage6 config = this.config;
    return config == null ? SettingsMessage6.getInstance() : config;
  }


  public static void setHeader(AdRequestConfigMessage message,
                               HeaderSource headerSource) {
    // Only the version number is copied from headerSource; the source object itself is not kept.
    message.version = headerSource.version;
    message.bitField0_ |= 1;

  }

  // Dispatches the generated-message operations by their code.
  @Override
  public final Object dynamicMethod(int method,
                                    GeneratedMessageLite arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 3:
        return new AdRequestConfigMessage();
      case 4:
        return new SettingsBuilder2(0);
      case 5:
        return DEFAULT_INSTANCE;

      case 2:
        // Besides placeholders, the table carries the two verifier instances and the two entry
        // classes the schema refers to.
        Object[] objects = new Object[]{"", "", HeaderSourceVerifier.INSTANCE, "", ModeVerifier.INSTANCE, "", "", "", DefaultValueEntry.class, "", "", "", "", "", "", FallbackEntry.class};
        AdRequestConfigMessage defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(defaultInstance, "", objects);
      default:
        return null;
    }
  }

  public static AdRequestConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
