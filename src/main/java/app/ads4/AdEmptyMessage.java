package app.ads4;

public final class AdEmptyMessage extends GeneratedMessageLite implements
    SchemaProvider {

  private static final AdEmptyMessage DEFAULT_INSTANCE;

  static {
    AdEmptyMessage settings = new AdEmptyMessage();
    DEFAULT_INSTANCE = settings;
    GeneratedMessageLite.registerDefaultInstance(AdEmptyMessage.class, settings);
  }


  public static AdEmptyMessage instance() {
    return DEFAULT_INSTANCE;
  }

  public static AdEmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdEmptyMessage parseFrom(ByteSequence data,
                                         ExtensionCache extensionRegistry)
      throws InvalidProtocolException {
    GeneratedMessageLite message = GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    return (AdEmptyMessage) message;
  }

  // Dispatches the generated-message operations by their code.
  @Override
  public final Object dynamicMethod(int method_id,
      GeneratedMessageLite obj) {
    switch (method_id - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 3:
        return new AdEmptyMessage();
      case 4:
        return new AdEmptyMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;

      case 2:
        AdEmptyMessage emtpyMessage = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(emtpyMessage, "\u0000\u0000", (Object[]) null);

      default:
        return null;
    }
  }
}
