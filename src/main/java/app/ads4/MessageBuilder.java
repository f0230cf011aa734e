package app.ads4;

import java.io.IOException;

import app.ads4.pm2;

/** Builder that edits a mutable copy of a message created from its default instance. */
public class MessageBuilder<
        MessageType extends pm2<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
    extends MessageBuilderBase<MessageType, BuilderType> {

  public final pm2 defaultInstance;
  public pm2 instance;

  public MessageBuilder(MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;
    // The default instance is the template every copy is made from, so it must be one for which
    // public_() is false; otherwise construction throws.
    if (defaultInstance.public_()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    instance = defaultInstance.catch_();
  }

  /** Replaces the current instance with a fresh copy when it can no longer be edited. */
  public final void ensureMutable() {
    // Once public_() is false the instance is frozen. A fresh copy receives all current fields
    // before it replaces the old instance, so messages already returned by buildPartial() never
    // change.
    if (!instance.public_()) {
      pm2 newInstance = defaultInstance.catch_();
      pm2 current = instance;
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
          .mergeFrom(instance, input, 0, limit, new StreamState(extensionCache));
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
        (MessageBuilder<MessageType, BuilderType>) defaultInstance.static_(5, null);
    // Both builders now hold the same frozen instance, so each one copies on its first edit and
    // their edits stay separate.
    result.instance = buildPartial();
    return result;
  }

  public final MessageType build() {
    MessageType result = buildPartial();
    // Unlike buildPartial(), build() rejects a result whose native_() check fails.
    if (!result.native_()) {
      throw new MissingFieldsException();
    }
    return result;
  }

  public final MessageType buildPartial() {
    // Repeated calls return the same object without freezing it again. Freezing here makes the
    // next edit copy the instance first.
    if (!instance.public_()) {
      return (MessageType) instance;
    }
    pm2 message = instance;
    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
    message.super_();
    return (MessageType) instance;
  }

  /**
   * Merges the given message into this builder unless it is the default instance.
   *
   * @param message The message to merge with this builder.
   */
  public final void mergeFromMessage(pm2 message) {
    // Merging the default instance adds nothing, so this skips the copy that ensureMutable() would
    // make.
    if (defaultInstance.equals(message)) {
      return;
    }
    ensureMutable();
    SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, message);
  }
}
