/*
 * Holds an optional CacheDataProto payload, an int flags word and unknown-field bytes as a lite
 * protocol-buffer message built around one registered default instance. Presence of the payload is
 * judged by a null check, while getPayload substitutes CacheDataProto's default so readers never
 * see null from it. Static helpers write fields into a given message, and the method named
 * instance returns a new FlagsBuilder2 rather than the message.
 */
package app.ads4;

public final class AdSettingsMessage2 extends GeneratedMessageLite implements SchemaProvider {

  private static final AdSettingsMessage2 DEFAULT_INSTANCE;

  static {
    AdSettingsMessage2 settingsMessage = new AdSettingsMessage2();
    DEFAULT_INSTANCE = settingsMessage;
    GeneratedMessageLite.registerDefaultInstance(AdSettingsMessage2.class, settingsMessage);
  }


  private CacheDataProto payload;
  private int flags;
  private ByteSequence unknownFields = ByteSequence.EMPTY;

  public static void clearFlags(AdSettingsMessage2 message) {
    message.flags = 0;
  }

  public final int getFlags() {
    return flags;
  }

  public final ByteSequence getUnknownFields() {
    return this.unknownFields;
  }

  public final boolean hasPayload() {
    // Presence is a plain null check; after setPayload(message, null) this reports false again.
    return this.payload != null;
  }

  public final CacheDataProto getPayload() {
    CacheDataProto payload = this.payload;
    // The fallback default is returned but not stored, so hasPayload stays false.
    return payload == null ? CacheDataProto.getDefaultInstanceForType() : payload;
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
        return new AdSettingsMessage2();
      case 4:
        // Code 5 reaches this case, which is why instance() can cast createBuilder's result to
        // FlagsBuilder2.
        return new FlagsBuilder2(0);
      case 5:
        return DEFAULT_INSTANCE;

      case 2:
        Object[] objectsTable = new Object[]{"", "", ""};
        AdSettingsMessage2 instance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(instance, "", objectsTable);
      default:
        return null;
    }
  }

  public static FlagsBuilder2 instance() {
    // Returns a new builder starting from the default message, not the shared default itself.
    return (FlagsBuilder2) DEFAULT_INSTANCE.createBuilder();
  }

  public static AdSettingsMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdSettingsMessage2 parseFrom(ByteSequence bytes,
                                             ExtensionCache extensionRegistry)
      throws InvalidProtocolException {
    // Malformed input surfaces as InvalidProtocolException before the cast.
    GeneratedMessageLite parsed = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes,
        extensionRegistry);
    return (AdSettingsMessage2) parsed;
  }

  public static void setPayload(AdSettingsMessage2 message,
                                CacheDataProto payloadProto) {
    message.payload = payloadProto;
  }

  public static void setUnknownFields(AdSettingsMessage2 message,
                                      ProtoField unknownFields) {
    // The given ProtoField replaces the stored unknown bytes outright.
    message.unknownFields = unknownFields;
  }
}
