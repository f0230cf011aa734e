/*
 * A protobuf-lite message that holds a string and an optional ResultMessage, with one default
 * instance created and registered in the static block. getResult never returns null; hasResult
 * tells a set result apart from the default. parseFrom hands parsing to the shared routine, using
 * the default instance as the template.
 */
package app.ads4;

public final  class ResponseMessage extends GeneratedMessageLite implements SchemaProvider {
  // The message schema reads and writes these fields by name.
  private ResultMessage zze;
  private String zzd = "";

  public final String getMessage() {
    return zzd;
  }

  public final boolean hasResult() {
    return zze != null;
  }

  public final ResultMessage getResult() {
    // An unset result reads as the ResultMessage default, so absence can be detected only through
    // hasResult.
    return zze == null ? ResultMessage.getDefaultInstance() : zze;
  }

  @Override
  public final Object dynamicMethod(int type, GeneratedMessageLite args) {
    // Types 1 to 6 map to cases 0 to 5, and any other type returns null.
    switch (type - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ResponseMessage();
      case 4:
        return new SettingsBuilderC(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  private static final ResponseMessage DEFAULT_INSTANCE;

  public static ResponseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ResponseMessage newBuilder() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Bytes that cannot be parsed raise InvalidProtocolException rather than returning a partial
   * message.
   */
  public static ResponseMessage parseFrom(
      ByteSequence bytes, ExtensionCache extensionRegistry)
      throws InvalidProtocolException {
    return (ResponseMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
        bytes, extensionRegistry);
  }

  static {
    // The instance is created before it is registered, so the registry never holds a null default.
    DEFAULT_INSTANCE = new ResponseMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ResponseMessage.class, DEFAULT_INSTANCE);
  }

}
