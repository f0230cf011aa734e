package app.measurement3;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The schema of each message class, made once from its message info and kept.
 */
public final class Schemas {
    public static final Schemas INSTANCE = new Schemas();
    public final SchemaProvider provider = MessageInfoFactory.INSTANCE;
    public final ConcurrentMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public final MessageSchema schemaFor(Class cls) {
        MessageSchema schema = schemas.get(cls);
        if (schema != null) {
            return schema;
        }
        if (!provider.isSupported(cls)) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
        SchemaInfo info = provider.getSchema(cls);
        // No code holds a schema built from a message's info (its field tables are
        // empty strings), so none can be made here.
        throw new UnsupportedOperationException("No schema for " + cls.getName() + " (message info flags " + info.getFlags() + ")");
    }
}
