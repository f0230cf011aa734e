/*
 * A copy-on-write builder for generated messages. It keeps the frozen default instance and a
 * working instance, freezes the working instance when building, and copies it into a new mutable
 * instance before the next change. Merging, parsing and the initialization checks all go through
 * the schema that Schemas.INSTANCE gives for the message class.
 */
package app.measurement3;

import java.io.IOException;

public class MessageBuilder4<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder4<MessageType, BuilderType>>
        extends MessageBuilder2<MessageType, BuilderType> {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public MessageBuilder4(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            // The default instance is the template from which every working instance is made, so
            // it must already be frozen.
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = ((GeneratedMessage) defaultInstance.dynamicMethod(4));
    }

    /**
     * Freezes the working instance in place and returns it without copying. A later edit goes
     * through the copy step first, so the returned message does not change.
     */
    public final MessageType buildPartial() {
        if (!instance.isMutable()) {
            return ((MessageType) instance);
        }
        instance.makeImmutable();
        return (MessageType) instance;
    }

    public final void ensureMutable() {
        if (!instance.isMutable()) {
            GeneratedMessage newInstance =
                    (GeneratedMessage) defaultInstance.dynamicMethod(4);
            // Merging the frozen instance into the new one carries the existing field values over.
            Schemas.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, instance);
            instance = newInstance;
        }
    }

    @Override
    public final MessageBuilder4 clone() {
        MessageBuilder4 builder =
                (MessageBuilder4) defaultInstance.dynamicMethod(5);
        // The clone shares this builder's now frozen instance, and each builder copies it before
        // its next change, so neither sees the other's edits.
        builder.instance = buildPartial();
        return builder;
    }

    public final void mergeFrom(byte[] data, int size,
                                ValueSource extensionRegistry)
            throws ProtocolException {
        // The same copy-on-write step as ensureMutable.
        if (!instance.isMutable()) {
            GeneratedMessage newInstance =
                    (GeneratedMessage) defaultInstance.dynamicMethod(4);
            Schemas.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, instance);
            instance = newInstance;
        }
        try {
            Schemas.INSTANCE.schemaFor(instance.getClass())
                    .parseFrom(instance, data, 0, size,
                            new ValueHolder(extensionRegistry));
        } catch (ProtocolException e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            // An index running past the data means the bytes stop in the middle of a field, which
            // is reported as truncated input.
            throw ProtocolException.truncatedInput();
        } catch (IOException e) {
            // Parsing from a byte array is not expected to do I/O, so a checked IOException is
            // wrapped as unchecked.
            throw new RuntimeException("Reading from byte array should not throw IOException.",
                    e);
        }
    }

    @Override
    public final Config defaultInstanceForType() {
        return defaultInstance;
    }

    public final MessageType build() {
        MessageType result = buildPartial();
        // 1: known initialized, 0: known uninitialized, otherwise ask the schema
        byte isInitialized = ((Byte) result.dynamicMethod(1));
        if (isInitialized == 1) {
            return result;
        }
        if (isInitialized == 0) {
            throw new MissingFieldsException();
        } else {
            boolean allRequiredFieldsPresent = Schemas.INSTANCE.schemaFor(result.getClass())
                    .isInitialized(result);
            result.dynamicMethod(2);
            if (allRequiredFieldsPresent) {
                return result;
            } else {
                throw new MissingFieldsException();
            }
        }
    }
}
