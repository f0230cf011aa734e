package app.ads4;

/** Lite message holding a byte string state and an int flags value. */
public final class StateMessage extends GeneratedMessageLite
    implements SchemaProvider {
  private ByteSequence state;

  private static final StateMessage defaultInstance;

  private int flags;

  /** Creates a new, empty StateMessage instance. */
  public StateMessage() {
    state = ByteSequence.EMPTY;
  }

  // Operation codes start at one: 1 checks initialization, 3 builds the message info,
  // 4 creates an instance, 5 a builder and 6 returns the default instance.
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 3: {
        return new StateMessage();
      }
      case 4: {
        return new StateMessageBuilder(0);
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
          };
        return new ProtoMessageInfo(
            defaultInstance,
            "",
            objects);
      }
      case 5: {
        return defaultInstance;
      }
      default:
        return null;
    }
  }

  static {
    defaultInstance = new StateMessage();
    GeneratedMessageLite.registerDefaultInstance(StateMessage.class, defaultInstance);
  }

  public final ByteSequence getState() {
    return state;
  }

  public static void clearFlags(StateMessage message) {
    message.flags = 0;
  }

  public static void setState(StateMessage message, ProtoField value) {
    message.state = value;
  }

  public static StateMessageBuilder newBuilder() {
    return (StateMessageBuilder) defaultInstance.newBuilderForType();
  }

  public static StateMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static StateMessage parseFrom(
          ByteSequence data, ExtensionCache extensionRegistry)
          throws InvalidProtocolException {
    return (StateMessage)
        GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
  }

  public final int getFlags() {
    return flags;
  }

}
