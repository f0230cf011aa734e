/*
 * A lite message with twelve configuration fields, one of them a nested ConfigPolicy. The message
 * runtime gets the schema, new instances, builders and the shared default through dynamicMethod. A
 * static block registers that default with the runtime.
 */
package app.ads4;

public final class ConfigMessage2 extends GeneratedMessageLite implements SchemaProvider {
   private static final ConfigMessage2 INSTANCE = new ConfigMessage2();
   private int flags;
   private int retries;
   private int limit;
   private ConfigPolicy policy;
   private int offset;
   private int initialDelay;
   private int timeout;
   private int minAge;
   private int count;
   private int size;
   private int maxDelay;
   private int maxAge;

   public ConfigMessage2() {
      // Both delay fields start at 1000 rather than zero, so the shared INSTANCE also carries 1000
      // for each.
      this.initialDelay = 1000;
      this.maxDelay = 1000;
   }

   // Dispatches on the operation code passed by the message runtime
   @Override
   public final Object dynamicMethod(int operation, GeneratedMessageLite other) {
      // The operation maps as follows: 1 returns byte 1, 3 returns the schema, 4 a fresh message,
      // 5 a new ConfigMessage2Builder and 6 the shared INSTANCE. Operation 2, and any other value,
      // falls through to null.
      int code = operation - 1;
      if (code != 0) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  return code != 5 ? null : INSTANCE;
               } else {
                  return new ConfigMessage2Builder(0);
               }
            } else {
               return new ConfigMessage2();
            }
         } else {
            Object[] objects = new Object[]{"", "", BooleanFlagProvider.INSTANCE, "", BooleanFlagProvider.INSTANCE, "", "", "", "", "", "", "", "", ""};
            GeneratedMessageLite defaultInstance = INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }

   public static ConfigMessage2 getDefaultInstance() {
      return INSTANCE;
   }

   static {
      // INSTANCE's initializer runs before this block during class initialization, so the default
      // being registered is never null.
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, INSTANCE);
   }
}
