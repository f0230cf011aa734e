/*
 * Builder for MessageData in which every mutating method calls ensureMutable and then a static
 * MessageData helper on the working instance. setCount and setFlags pass their int on to
 * removeChild and removeSubMessage.
 */
package app.measurement3;

public final class PropertyBuilder
        extends MessageBuilder4 implements MessageType {
    public PropertyBuilder() {
        super(MessageData.getDefaultInstance());
    }

    public final void clearOptional() {
        // Without this step, the helper would change a message that build or buildPartial has
        // already returned.
        ensureMutable();
        MessageData.clearRepeatedFields((MessageData) instance);
    }

    public final void clearDefault() {
        ensureMutable();
        MessageData.clearSubMessages((MessageData) instance);
    }

    public final void clearName() {
        ensureMutable();
        MessageData.clearSingularFields((MessageData) instance);
    }

    public final void setCount(int value) {
        ensureMutable();
        MessageData.removeChild((MessageData) instance, value);
    }

    public final void setFlags(int value) {
        ensureMutable();
        MessageData.removeSubMessage((MessageData) instance, value);
    }

    public final void clearValue() {
        ensureMutable();
        MessageData.clearChildren((MessageData) instance);
    }

    public PropertyBuilder(int i) {
        super(MessageData.getDefaultInstance());
    }
}
