package app.ads4;

public final  class ResponseMessage extends ProtoMessage implements SchemaProvider {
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
    return zze == null ? ResultMessage.getDefaultInstance() : zze;
  }

  @Override
  public final Object dispatchMessage(
      int type, ProtoMessage args) {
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

  public static ResponseMessage parseFrom(
      ByteSequence bytes, ExtensionCache extensionRegistry)
      throws InvalidProtocolException {
    return (ResponseMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE,
        bytes, extensionRegistry);
  }

  static {
    DEFAULT_INSTANCE = new ResponseMessage();
    ProtoMessage.registerDefault(
        ResponseMessage.class, DEFAULT_INSTANCE);
  }

}
