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

  private static MessageSchema newSchema(Class<?> messageType) {
    GeneratedMessageLite defaultInstance = GeneratedMessageLite.getDefaultInstance(messageType);
    RendererAdapter info = (RendererAdapter) defaultInstance.dynamicMethod(3, null);
    // The message info strings of this copy describe no fields, so no field layout can be made.
    throw new UnsupportedOperationException("No schema for " + messageType.getName() + " (syntax "
        + info.getSyntax() + ", message set " + info.isMessageSet() + "): its message info names no fields");
  }
}
