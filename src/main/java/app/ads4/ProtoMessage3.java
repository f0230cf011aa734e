/*
 * Lite protobuf message whose dynamicMethod answers runtime requests by operation code. Code 1
 * returns byte 1, 3 returns schema info built from DEFAULT_INSTANCE and its field objects, 4 a
 * fresh instance, 5 a builder, and 6 the shared default. The default instance is registered when
 * the class loads.
 */
package app.ads4;

public final class ProtoMessage3 extends GeneratedMessageLite implements SchemaProvider {
  private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
  // Field names are kept because the message schema accesses them reflectively.
  private int zzd;
  private int zzf;
  private ProtoExtensions zzg;
  private String zze = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int operation, GeneratedMessageLite message) {
    // Cases are numbered from operation minus one, so operation 2 and any code above 6 fall to
    // default and return null.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {"", "", "", BooleanFlagProvider.INSTANCE, ""};
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoMessage3();
      }
      case 4: {
        return new ProtoMessage3Builder(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }

  public static ProtoMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
