/*
 * Serializes a message to a ByteString in one buffer of fixed size. The schema for the concrete
 * class first sizes the message, then writes it through a ProtoWriter, and the buffer must be
 * exactly full afterwards.
 */
package app.measurement3;

import java.io.IOException;

/**
 * Base of the generated messages: sizes and serializes a message through its schema.
 */
public abstract class BaseMessage<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder2<MessageType, BuilderType>> implements Config {
    public abstract int getSerializedSize(MessageSchema schema);

    @Override
    public final ByteString2 toByteString() {
        MessageSchema schema = Schemas.INSTANCE.schemaFor(getClass());
        byte[] bytes = new byte[getSerializedSize(schema)];
        StreamCodedOutput output = new StreamCodedOutput(bytes);
        try {
            schema.writeTo(this, new ProtoWriter(output));
        } catch (IOException e) {
            // The IOException is rethrown unchecked with the class name, so toByteString declares
            // no checked exception.
            throw new RuntimeException("Serializing " + getClass().getName() + " to a ByteString threw an IOException.", e);
        }
        // This checks that the computed size matched what was written, with no bytes left unused.
        output.checkNoSpaceLeft();
        return new ByteString(bytes);
    }
}
