/*
 * Message class with one int and one string field, registered with a shared default instance and
 * served by dynamicMethod according to an integer code.
 */
package app.ads4;

public final class ServiceStatus extends GeneratedMessageLite implements
    SchemaProvider {
  private static final ServiceStatus defaultInstance = new ServiceStatus();

  // Field values are accessed by reflection through the message schema.
  private int zzd;
  private String zze = "";

  static {
    // The default instance is assigned before this block runs, so registration never sees null.
    GeneratedMessageLite.registerDefaultInstance(ServiceStatus.class, defaultInstance);
  }

  /** Dispatches the generated message operations by their index. */
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    // Same code mapping as ServiceConfig, except that code 5 returns a StatusBuilder made with
    // null rather than with the default instance. Code 2 and unknown codes give null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return ServiceStatus.defaultInstance;
          }
          return new StatusBuilder(null);
        }
        return new ServiceStatus();
      }
      Object[] fieldNames = {"", ""};
      ServiceStatus instance = ServiceStatus.defaultInstance;
      return new ProtoMessageInfo(instance, "", fieldNames);
    }
    return (byte) 1;
  }

  public static ServiceStatus getDefaultInstance() {
    return defaultInstance;
  }
}
