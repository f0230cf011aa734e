/*
 * Declares the message operations that a subclass must supply, taking messages as plain Objects so
 * one implementation can serve any message class: unknown-field builders, merging, freezing,
 * writing through a ProtoWriter, and size queries.
 */
package app.measurement3;

import java.io.IOException;

public abstract class SchemaOperations {

  public abstract UnknownFields getBuilder(Object message);

  public abstract void mergeFields(Object destMessage, Object srcMessage);

  public abstract void makeImmutable(Object message);

  public abstract void writeTo(Object message, ProtoWriter writer) throws IOException;

  public abstract void putLong(int fieldNumber, long value, Object output);

  public abstract int sizeOf(Object message);

  public abstract int sizeOfMessageSet(Object message);

  public abstract UnknownFields newBuilderFor(Object containerMessage);

  public abstract Object merge(Object destMessage, Object srcMessage);
}
