/*
 * A protobuf-lite style message with one shared default instance that is registered at class load.
 * Its dynamicMethod answers numbered requests for the initialization flag, the schema info, new
 * instances, builders and the default.
 */
package app.ads4;

public final class SignalMessage extends GeneratedMessageLite
    implements SchemaProvider {

  private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

  // Fields below are resolved reflectively through the message schema.
  private int zzd;
  private SignalHeader zze;
  private int zzg;
  private SignalPayload zzh;
  private ProtoList zzf = ProtoArrayList.EMPTY;

  static {
    // This runs after the DEFAULT_INSTANCE initializer above it, so the instance it registers is
    // never null.
    GeneratedMessageLite.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i, GeneratedMessageLite message) {
    // Codes are shifted down by one. An i of 1 returns 1 as a byte, 3 builds the schema info, 4 a
    // new message, 5 a builder and 6 the default instance. An i of 2 and any other code return
    // null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects =
            new Object[] {
              "",
              "",
              "",
              SignalEntry.class,
              "",
              BooleanFlagProvider.INSTANCE,
              "",
            };
        String info =  "";
        return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new SignalMessage();
      case 4:
        return new SignalMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static SignalMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
