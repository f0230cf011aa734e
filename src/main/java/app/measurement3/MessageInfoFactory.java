/*
 * SchemaProvider for GeneratedMessage subclasses only. getSchema fetches the class's default
 * instance and calls dynamicMethod(3); for MessageData, that hits case 2 of its switch and returns
 * a RawMessageInfo. Any exception, including a failed SchemaInfo cast, is rethrown inside a
 * RuntimeException that names the class.
 */
package app.measurement3;

public final class MessageInfoFactory implements SchemaProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class messageType) {
        return GeneratedMessage.class.isAssignableFrom(messageType);
    }

    @Override
    public final SchemaInfo getSchema(Class messageType) {
        SchemaInfo messageInfo;
        // Same test as isSupported, so unsupported classes fail fast with a message naming them.
        if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
        }
        try {
            messageInfo = (SchemaInfo)GeneratedMessage.defaultInstanceOf(messageType.asSubclass(GeneratedMessage.class)).dynamicMethod(3);
            return messageInfo;
        }
        catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
