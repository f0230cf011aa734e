/*
 * Message class registered with a shared default instance, whose generic operations dynamicMethod
 * serves according to an integer code.
 */
package app.ads4;

public final class ServiceConfig extends GeneratedMessageLite implements
    SchemaProvider {
  private static final ServiceConfig defaultInstance = new ServiceConfig();

  // Field values are accessed by reflection through the message schema.
  private int zzd;
  private ConfigDetails zzf;
  private long zzg;
  private String zze = "";
  private String zzh = "";

  static {
    // The static field initializer runs before this block, so the default instance registered here
    // is never null.
    GeneratedMessageLite.registerDefaultInstance(ServiceConfig.class, defaultInstance);
  }

  /** Dispatches the generated message operations by their index. */
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    // Codes map as follows: 1 returns byte 1, 3 the message info built on the default instance, 4
    // a new empty message, 5 a builder seeded with the default, and 6 the default itself. Code 2
    // and any other code return null. For example, code 5 gives index 4 and so a MessageBuilder.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return ServiceConfig.defaultInstance;
          }
          return new MessageBuilder(ServiceConfig.defaultInstance);
        }
        return new ServiceConfig();
      }
      Object[] fieldNames = {"", "", "", "", ""};
      ServiceConfig instance = ServiceConfig.defaultInstance;
      return new ProtoMessageInfo(instance, "", fieldNames);
    }
    return (byte) 1;
  }

  public static ServiceConfig getDefaultInstance() {
    return defaultInstance;
  }
}
