/*
 * Provides the stub accessor and a full accessor created by reflection when the class initialises.
 */
package app.measurement3;

public final class SchemaLoader {
    public static final ExtensionSchemaStub stubSchema = new ExtensionSchemaStub();
    // Loaded reflectively; stays null when the class is not available.
    public static final SchemaAccessor protobufSchema;

    static {
        SchemaAccessor loaded = null;
        // Any exception from the class lookup, construction or cast is swallowed, leaving loaded
        // unset.
        try {
            loaded = (SchemaAccessor) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        protobufSchema = loaded;
    }
}
