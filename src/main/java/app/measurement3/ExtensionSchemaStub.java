/*
 * SchemaAccessor that claims only ProtoHolder configurations; copyOf and newMessageInfo both start
 * by reading the schema carried on a ProtoHolder message.
 */
package app.measurement3;

public final class ExtensionSchemaStub extends SchemaAccessor {
    @Override // app.measurement3.SchemaAccessor
    public final void copyOf(Object message) {
        MessageInfo info = ((ProtoHolder) message).schema;
        throw null;
    }

    @Override // app.measurement3.SchemaAccessor
    public final MessageInfo newMessageInfo(Object message) {
        MessageInfo info = ((ProtoHolder) message).schema;
        throw null;
    }

    @Override // app.measurement3.SchemaAccessor
    public final boolean supports(Config config) {
        // Selection is purely by runtime type, so any ProtoHolder subclass is accepted as well.
        return config instanceof ProtoHolder;
    }
}
