/*
 * Holds two extension schemas: a lite one that is always created, and a full-runtime one loaded by
 * reflection, which stays null when it cannot be loaded.
 */
package app.ads4;

public final class ProtoSchemas {
  public static final NoOpReader LITE_SCHEMA = new NoOpReader();
  public static final AbstractAdapter FULL_SCHEMA = loadSchemaForFullRuntime();

  private static AbstractAdapter loadSchemaForFullRuntime() {
    AbstractAdapter protoExtensionSchema = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      protoExtensionSchema = (AbstractAdapter) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception ex) {
      // do nothing. will return null;
    }
    return protoExtensionSchema;
  }
}
