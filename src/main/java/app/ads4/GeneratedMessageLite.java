/*
 * Common machinery of the protobuf-lite messages: each subclass answers dynamicMethod with a
 * numbered operation, and these methods build on it for builders, default instances and the
 * initialized check. Serialization, hashing, equality and parsing go to the schema that
 * SchemaRegistry finds for the class. One int packs a mutable flag with a cached serialized size,
 * so sizes and hash codes are memoized only after markImmutable. Default instances sit in a static
 * concurrent map keyed by class, filled as each message class initialises.
 */
package app.ads4;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages. Each message answers dynamicMethod by number: 1 the memoized
 * "is initialized" byte, 2 set it, 3 its message info, 4 a new mutable instance, 5 a new builder,
 * 6 its default instance, 7 its parser.
 */
public abstract class GeneratedMessageLite<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
    extends SizedMessage<MessageType, BuilderType> {
  /**
   * Top bit of memoizedSerializedSize, set while the message may still change. The lower 31 bits
   * hold the cached size, with all ones (SIZE_MASK) meaning not yet computed, so a new message
   * starts at 0xFFFFFFFF: mutable and uncomputed.
   */
  private static final int MUTABLE_FLAG = 0x80000000;
  private static final int SIZE_MASK = 0x7FFFFFFF;
  private static final Map<Object, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

  public UnknownFields unknownFields = UnknownFields.EMPTY;
  /** The memoized serialized size (SIZE_MASK while not computed), with MUTABLE_FLAG set while mutable. */
  private int memoizedSerializedSize = MUTABLE_FLAG | SIZE_MASK;

  public abstract Object dynamicMethod(int method, GeneratedMessageLite arg);

  public final boolean isMutable() {
    return (memoizedSerializedSize & MUTABLE_FLAG) != 0;
  }

  public final void markImmutable() {
    // Clearing only the top bit leaves the size bits as they were; from a fresh message this gives
    // 0x7FFFFFFF, which is immutable with no size cached yet.
    memoizedSerializedSize &= SIZE_MASK;
  }

  public final GeneratedMessageLite newMutableInstance() {
    return (GeneratedMessageLite) dynamicMethod(4, null);
  }

  public final BuilderType createBuilder() {
    return (BuilderType) dynamicMethod(5, null);
  }

  public final BuilderType newBuilderForType() {
    return createBuilder();
  }

  /** A builder that starts from a copy of this message's fields. */
  public final BuilderType toBuilder() {
    BuilderType builder = createBuilder();
    builder.mergeFromMessage(this);
    return builder;
  }

  @Override
  public final GeneratedMessageLite getSchema() {
    return (GeneratedMessageLite) dynamicMethod(6, null);
  }

  public final boolean isInitialized() {
    // The byte from method 1 is 1 when the message is known initialized and 0 when it is known not
    // to be. Any other value falls through to a schema check, whose answer is stored back through
    // method 2, passing this for true and null for false.
    byte memoized = ((Byte) dynamicMethod(1, null)).byteValue();
    if (memoized == 1) {
      return true;
    }
    if (memoized == 0) {
      return false;
    }
    boolean initialized = SchemaRegistry.INSTANCE.schemaFor(getClass()).isInitialized(this);
    dynamicMethod(2, initialized ? this : null);
    return initialized;
  }

  @Override
  public final int getSerializedSize() {
    return getSerializedSize(null);
  }

  @Override
  public final int getSerializedSize(MessageSchema schema) {
    // A mutable message may still change, so its size is computed on every call and never cached.
    if (isMutable()) {
      return computeSerializedSize(schema);
    }
    int memoized = memoizedSerializedSize & SIZE_MASK;
    if (memoized != SIZE_MASK) {
      return memoized;
    }
    int size = computeSerializedSize(schema);
    // Keeps the mutable bit and stores the size in the low bits; a size of 42 leaves 0x0000002A,
    // which the next call returns directly.
    memoizedSerializedSize = (memoizedSerializedSize & MUTABLE_FLAG) | size;
    return size;
  }

  private int computeSerializedSize(MessageSchema schema) {
    int size = (schema == null ? SchemaRegistry.INSTANCE.schemaFor(getClass()) : schema).getSerializedSize(this);
    if (size < 0) {
      throw new IllegalStateException("serialized size must be non-negative, was " + size);
    }
    return size;
  }

  @Override
  public final void writeTo(ProtoWriter output) throws IOException {
    // Reuses the output's own encoder when it has one, instead of wrapping the output again.
    CodedWriter writer = output.encoder != null ? output.encoder : new CodedWriter(output);
    SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, writer);
  }

  @Override
  public int hashCode() {
    if (isMutable()) {
      return SchemaRegistry.INSTANCE.schemaFor(getClass()).computeHashCode(this);
    }
    // Zero marks the hash as not yet computed, so a message whose hash really is 0 is recomputed
    // on each call.
    if (memoizedHashCode == 0) {
      memoizedHashCode = SchemaRegistry.INSTANCE.schemaFor(getClass()).computeHashCode(this);
    }
    return memoizedHashCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    return SchemaRegistry.INSTANCE.schemaFor(getClass()).fieldsEqual(this, other);
  }

  /**
   * dynamicMethod of a message with no fields (named only by its builder or schema): the initialized
   * byte, an empty message info, a new instance, a new builder, the default instance.
   */
  protected static Object fieldlessMethod(int method, GeneratedMessageLite defaultInstance,
      Supplier2 newMessage, Supplier2 newBuilder) {
    // Shifts the operation number down by one: method 1 reaches case 0 and returns 1
    // (initialized), method 6 reaches case 5 and returns the default instance, and other numbers
    // return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoMessageInfo(defaultInstance, "", new Object[0]);
      case 3:
        return newMessage.get();
      case 4:
        return newBuilder.get();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }

  public static void registerDefaultInstance(Class type, GeneratedMessageLite defaultInstance) {
    // Marking the default immutable lets its size and hash be memoized, since it is shared by
    // every caller.
    defaultInstance.markImmutable();
    defaultInstances.put(type, defaultInstance);
  }

  /** The default instance a message class registered when it was initialised. */
  public static GeneratedMessageLite getDefaultInstance(Class type) {
    GeneratedMessageLite result = defaultInstances.get(type);
    if (result == null) {
      try {
        // Forces the class's static initialiser to run, which registers its default instance, and
        // then looks again; a class that is still missing afterwards fails below.
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Class initialization cannot fail.", e);
      }
      result = defaultInstances.get(type);
    }
    if (result == null) {
      throw new IllegalStateException("No default instance registered for " + type.getName());
    }
    return result;
  }

  public static ProtoList mutableCopyOf(ProtoList list) {
    int size = list.size();
    // Sets the copy's capacity to double the current size, or 10 for an empty list: a list of 6
    // gets room for 12.
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
  }

  public static Object invokeGetter(Method method, Object message) {
    try {
      return method.invoke(message);
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
    } catch (InvocationTargetException e) {
      // Unwraps the getter's own exception so that runtime exceptions and errors reach the caller
      // unchanged; only checked causes are wrapped.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
    }
  }

  /** Parses data into a new message of defaultInstance's type; it must have all required fields. */
  public static GeneratedMessageLite parseFrom(
      GeneratedMessageLite defaultInstance, byte[] data, ExtensionCache extensions) throws InvalidProtocolException {
    return checkInitialized(parsePartialFrom(defaultInstance, data, extensions));
  }

  public static GeneratedMessageLite parseFrom(
      GeneratedMessageLite defaultInstance, ByteSequence data, ExtensionCache extensions) throws InvalidProtocolException {
    return parseFrom(defaultInstance, data.toByteArray(), extensions);
  }

  /** Parses data into a new message of defaultInstance's type, required fields or not. */
  public static GeneratedMessageLite parsePartialFrom(
      GeneratedMessageLite defaultInstance, byte[] data, ExtensionCache extensions) throws InvalidProtocolException {
    // Parses into a fresh mutable instance made by method 4, then the schema makes it immutable so
    // it can be shared.
    GeneratedMessageLite message = defaultInstance.newMutableInstance();
    try {
      MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
      schema.parseFrom(message, data, 0, data.length, new StreamState(extensions));
      schema.makeImmutable(message);
    } catch (InvalidProtocolException e) {
      throw e;
    } catch (MissingFieldsException e) {
      // Each failure becomes an InvalidProtocolException; an index running past the data is
      // reported as a truncated message.
      throw e.asInvalidProtocolException();
    } catch (IOException e) {
      throw new InvalidProtocolException(e.getMessage());
    } catch (IndexOutOfBoundsException e) {
      throw InvalidProtocolException.truncatedMessage();
    }
    return message;
  }

  public static GeneratedMessageLite parsePartialFrom(
      GeneratedMessageLite defaultInstance, ByteSequence data, ExtensionCache extensions) throws InvalidProtocolException {
    return parsePartialFrom(defaultInstance, data.toByteArray(), extensions);
  }

  public static GeneratedMessageLite checkInitialized(GeneratedMessageLite message) throws InvalidProtocolException {
    // A null message passes through unchanged; only a non-null message that is missing required
    // fields is rejected.
    if (message != null && !message.isInitialized()) {
      throw new MissingFieldsException().asInvalidProtocolException();
    }
    return message;
  }
}
