package app.ads4;

public final class ProtobufSchemaLoader {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Probes for the full-runtime schema class; the result is not kept.
      try {
         EmptyStub schema = (EmptyStub)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
      }

      // Reached whether or not the probe above succeeded; any probe failure is swallowed.
      new EmptyStub();
   }
}
