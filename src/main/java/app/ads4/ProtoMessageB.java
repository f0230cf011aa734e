/*
 * Lite protobuf message with two int fields. Its dynamicMethod returns byte 1 for code 1, schema
 * info with IsValidStateCheck.INSTANCE for 3, a new instance for 4, a builder for 5 and the shared
 * default for 6.
 */
package app.ads4;

public final class ProtoMessageB extends GeneratedMessageLite implements SchemaProvider {
  private static final ProtoMessageB DEFAULT_INSTANCE = new ProtoMessageB();
  // Field names are kept because the message schema accesses them reflectively.
  private int zzd;
  private int zze;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessageB.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int operation, GeneratedMessageLite message) {
    // Switching on operation minus one sends operation 2 and unknown codes to default, which
    // returns null.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {"", "", IsValidStateCheck.INSTANCE};
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoMessageB();
      }
      case 4: {
        return new ProtoMessageBBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }

  public static ProtoMessageB getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
