package app.ads4;

import java.io.IOException;



/** Builder that edits a mutable copy of a message created from its default instance. */
public class MessageBuilder<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
    extends MessageBuilderBase<MessageType, BuilderType> {

  public final GeneratedMessageLite defaultInstance;
  public GeneratedMessageLite instance;

  public MessageBuilder(MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;
    // The default instance is the template every copy is made from, so it must be one for which
    // isMutable() is false; otherwise construction throws.
    if (defaultInstance.isMutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    instance = defaultInstance.newMutableInstance();
  }

  /** Replaces the current instance with a fresh copy when it can no longer be edited. */
  public void ensureMutable() {
    // Once isMutable() is false the instance is frozen. A fresh copy receives all current fields
    // before it replaces the old instance, so messages already returned by buildPartial() never
    // change.
    if (!instance.isMutable()) {
      GeneratedMessageLite newInstance = defaultInstance.newMutableInstance();
      GeneratedMessageLite current = instance;
      SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, current);
      instance = newInstance;
    }
  }

  public final void mergeFromBytes(byte[] input, int limit, ExtensionCache extensionCache)
      throws InvalidProtocolException {
    ensureMutable();
    try {
      SchemaRegistry.INSTANCE
          .schemaFor(instance.getClass())
          .parseFrom(instance, input, 0, limit, new StreamState(extensionCache));
    } catch (InvalidProtocolException e) {
      throw e;
    } catch (IndexOutOfBoundsException e) {
      throw InvalidProtocolException.truncatedMessage();
    } catch (IOException e) {
      throw new RuntimeException("Reading from byte array should not throw IOException.", e);
    }
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    MessageBuilder<MessageType, BuilderType> result =
        (MessageBuilder<MessageType, BuilderType>) defaultInstance.dynamicMethod(5, null);
    // Both builders now hold the same frozen instance, so each one copies on its first edit and
    // their edits stay separate.
    result.instance = buildPartial();
    return result;
  }

  public final MessageType build() {
    MessageType result = buildPartial();
    // Unlike buildPartial(), build() rejects a result whose isInitialized() check fails.
    if (!result.isInitialized()) {
      throw new MissingFieldsException();
    }
    return result;
  }

  public final MessageType buildPartial() {
    // Repeated calls return the same object without freezing it again. Freezing here makes the
    // next edit copy the instance first.
    if (!instance.isMutable()) {
      return (MessageType) instance;
    }
    GeneratedMessageLite message = instance;
    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
    message.markImmutable();
    return (MessageType) instance;
  }

  @Override
  public final GeneratedMessageLite getSchema() {
    return defaultInstance;
  }

  /**
   * Merges the given message into this builder unless it is the default instance.
   *
   * @param message The message to merge with this builder.
   */
  public final void mergeFromMessage(GeneratedMessageLite message) {
    // Merging the default instance adds nothing, so this skips the copy that ensureMutable() would
    // make.
    if (defaultInstance.equals(message)) {
      return;
    }
    ensureMutable();
    SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, message);
  }
}
