/*
 * Sets up the map field schemas once, when the class loads: the lite MapUtil is always created,
 * and the full one only when its class can be loaded and constructed.
 */
package app.measurement3;

public final class MapSchemas {
    // Loaded reflectively; null when the class is not available
    public static final MapUtil mapFieldSchemaFull;
    public static final MapUtil mapFieldSchemaLite;

    static {
        MapUtil fullSchema = null;
        try {
            fullSchema = (MapUtil) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        mapFieldSchemaFull = fullSchema;
        mapFieldSchemaLite = new MapUtil();
    }
}
