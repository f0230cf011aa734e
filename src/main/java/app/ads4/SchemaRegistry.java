package app.ads4;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The schema of each message class, made once from the message's own info and kept. */
public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();
  private final ConcurrentMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

  public MessageSchema schemaFor(Class<?> messageType) {
    MessageSchema schema = schemas.get(messageType);
    if (schema != null) {
      return schema;
    }
    schema = newSchema(messageType);
    MessageSchema previous = schemas.putIfAbsent(messageType, schema);
    return previous != null ? previous : schema;
  }

  /**
   * The message info of this copy's messages names no fields (its strings are empty), so the
   * schema works from the message class's own fields.
   */
  private static MessageSchema newSchema(Class<?> messageType) {
    return new ReflectiveSchema(messageType);
  }
}
