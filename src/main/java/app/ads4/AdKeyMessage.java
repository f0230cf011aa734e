/*
 * Holds an int flags word and unknown-field bytes as a lite protocol-buffer message, with one
 * registered default instance used by newBuilder and parseFrom. Fields change only through static
 * helpers taking the target message.
 */
package app.ads4;

public final class AdKeyMessage extends GeneratedMessageLite implements SchemaProvider {

  private static final AdKeyMessage DEFAULT_INSTANCE;

  static {
    AdKeyMessage jsResult = new AdKeyMessage();
    DEFAULT_INSTANCE = jsResult;
    GeneratedMessageLite.registerDefaultInstance(AdKeyMessage.class, jsResult);
  }


  private int flags;
  private ByteSequence unknownFields;

  public AdKeyMessage() {
    // Starting with the empty sequence means a fresh message reports no unknown bytes rather than
    // null.
    this.unknownFields = ByteSequence.EMPTY;
  }

  public static void setUnknownFields(AdKeyMessage message,
                                      ProtoField unknowns) {
    // The given ProtoField replaces any stored unknown bytes; nothing is merged.
    message.unknownFields = unknowns;
  }

  public static void clearFlags(AdKeyMessage message) {
    message.flags = 0;
  }

  public final ByteSequence getUnknownFields() {
    return this.unknownFields;
  }

  public final int getFlags() {
    return this.flags;
  }

  // Dispatches the generated-message operations by their code.
  @Override
  public final Object dynamicMethod(int method_id,
                                    GeneratedMessageLite obj) {
    // Code 5 reaches case 4 and yields a DefaultSignalTask, which is why newBuilder can cast
    // createBuilder's result to that type.
    switch (method_id - 1) {

      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 3:
        return new AdKeyMessage();
      case 4:
        return new DefaultSignalTask(0);
      case 5:
        return DEFAULT_INSTANCE;

      case 2:
        Object[] objects = new Object[]{"", ""};
        AdKeyMessage defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(defaultInstance, "", objects);
      default:
        return null;
    }
  }

  public static DefaultSignalTask newBuilder() {
    return (DefaultSignalTask) DEFAULT_INSTANCE.createBuilder();
  }

  public static AdKeyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdKeyMessage parseFrom(ByteSequence bytes,
                                       ExtensionCache extensionRegistry) throws InvalidProtocolException {
    // Malformed input surfaces as InvalidProtocolException before the cast is reached.
    GeneratedMessageLite parsed = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    return (AdKeyMessage) parsed;
  }
}
