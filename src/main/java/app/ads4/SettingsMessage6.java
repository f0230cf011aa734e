/*
 * Lite message with a name, a list of SettingsEntryMessage entries and three integer modes that
 * default to 1000, tracked by a presence bitmask. One default instance is built and registered in
 * the static block and returned by both static getters. dynamicMethod serves the runtime's schema,
 * new instances and EmptyMessage2 builders, and setName fills the name and marks bit 1.
 */
package app.ads4;

public final class SettingsMessage6 extends GeneratedMessageLite implements SchemaProvider {
  private static final SettingsMessage6 defaultInstance;
  static {
    SettingsMessage6 instance = new SettingsMessage6();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage6.class, instance);
  }

  private int flags;
  private String name = "";
  /**
   * Starts as the shared ProtoArrayList.EMPTY list rather than a per-instance list.
   */
  private ProtoList entries = ProtoArrayList.EMPTY;
  private int primaryMode = 1000;
  private int secondaryMode = 1000;
  private int tertiaryMode = 1000;

  // Answers the message runtime's requests: initialization state, schema, new instance, builder, default instance.
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return SettingsMessage6.defaultInstance;
          }
          return new EmptyMessage2(0);
        }
        return new SettingsMessage6();
      }
      // Three strings come first, then the entry class for the repeated field, then the same
      // KnownCodeFilter.INSTANCE after each of three further strings.
      Object[] objects = new Object[10];
      objects[0] = "";
      objects[1] = "";
      objects[2] = "";
      objects[3] = SettingsEntryMessage.class;
      objects[4] = "";
      KnownCodeFilter verifier = KnownCodeFilter.INSTANCE;
      objects[5] = verifier;
      objects[6] = "";
      objects[7] = verifier;
      objects[8] = "";
      objects[9] = verifier;
      SettingsMessage6 defaultInstance = SettingsMessage6.defaultInstance;
      return new ProtoMessageInfo(defaultInstance,
              "",
              objects);
    }
    return (byte) 1;
  }

  public static SettingsMessage6 getInstance() {
    return defaultInstance;
  }

  public static SettingsMessage6 getDefaultInstance() {
    return defaultInstance;
  }

  public static void setName(SettingsMessage6 message, String name) {
    // A null name throws NullPointerException here, before the bit or field is touched, so the
    // message stays unchanged.
    name.getClass();
    message.flags |= 1;
    message.name = name;
  }

}
