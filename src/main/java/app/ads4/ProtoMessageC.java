/*
 * Lite protobuf message holding three byte-sequence fields. Its dynamicMethod maps operation codes
 * 1 and 3 to 6 to byte 1, schema info, a new instance, a builder made with 0, and the shared
 * default.
 */
package app.ads4;

public final class ProtoMessageC extends GeneratedMessageLite implements SchemaProvider {
  private static final ProtoMessageC DEFAULT_INSTANCE = new ProtoMessageC();
  // Field names are kept because the message schema accesses them reflectively.
  private int zzd;
  private ByteSequence zze = ByteSequence.EMPTY;
  /**
   * Each initializer reads the field before it, so all three start as ByteSequence.EMPTY; this
   * relies on declaration order.
   */
  private ByteSequence zzf = zze;
  private ByteSequence zzg = zzf;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessageC.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int operation, GeneratedMessageLite message) {
    // The switch uses operation minus one, so operation 2 returns null.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {"", "", "", ""};
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoMessageC();
      }
      case 4: {
        return new ProtoMessageCBuilder(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }

  public static ProtoMessageC getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
