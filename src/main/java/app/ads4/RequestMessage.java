/*
 * A lite message holding a nested head message, request details, a flag word and a delay. The
 * message runtime reaches its schema, new instances, a DefaultSignalSource builder and the shared
 * default through dynamicMethod. A static block registers that default with the runtime.
 */
package app.ads4;

public final class RequestMessage extends GeneratedMessageLite implements SchemaProvider {
   private static final RequestMessage INSTANCE = new RequestMessage();
   private ProtoMessageB head;
   private RequestDetails tail;
   private int flags;
   private int initialDelay;

   public RequestMessage() {
      // initialDelay starts at 1000 rather than zero, and the shared INSTANCE carries that value
      // too.
      this.initialDelay = 1000;
   }

   // Dispatches on the operation code passed by the message runtime
   @Override
   public final Object dynamicMethod(int operation, GeneratedMessageLite other) {
      // Operation 1 returns byte 1, 3 returns the schema, 4 a new message, 5 a new
      // DefaultSignalSource and 6 the shared INSTANCE. Operation 2, or any other value, returns
      // null.
      int code = operation - 1;
      if (code != 0) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  return code != 5 ? null : INSTANCE;
               } else {
                  return new DefaultSignalSource();
               }
            } else {
               return new RequestMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", BooleanFlagProvider.INSTANCE, "", ""};
            GeneratedMessageLite defaultInstance = INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }

   public static RequestMessage getDefaultInstance() {
      return INSTANCE;
   }

   static {
      // INSTANCE's initializer runs earlier in class initialization, so the registered default is
      // never null.
      GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, INSTANCE);
   }
}
