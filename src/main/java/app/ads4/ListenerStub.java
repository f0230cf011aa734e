/*
 * Builder for ListenerMessage that starts from its default instance. Each add method calls
 * ensureMutable before changing instance, then appends a ProtoField to the onReady, onError,
 * onCancel or onComplete entries.
 */
package app.ads4;

public final class ListenerStub extends MessageBuilder implements SchemaProvider {
    public ListenerStub() {
        super(ListenerMessage.getDefaultInstance());
    }

    public final void addOnReady(ProtoField protoField) {
        ensureMutable();
        ListenerMessage.appendOnReady((ListenerMessage) this.instance, protoField);
    }

    public final void addOnError(ProtoField protoField) {
        ensureMutable();
        ListenerMessage.appendOnError((ListenerMessage) this.instance, protoField);
    }

    public final void addOnCancel(ProtoField protoField) {
        ensureMutable();
        ListenerMessage.appendOnCancel((ListenerMessage) this.instance, protoField);
    }

    public final void addOnComplete(ProtoField protoField) {
        ensureMutable();
        ListenerMessage.appendOnComplete((ListenerMessage) this.instance, protoField);
    }

    /**
     * The int argument is unused, so this builds the same empty builder as the no-argument
     * constructor.
     */
    public ListenerStub(int i) {
        super(ListenerMessage.getDefaultInstance());
    }
}
