/*
 * Starts each builder from ProtoMessage2's default instance, and the int constructor ignores its
 * argument.
 */
package app.measurement3;

/** Builder for {@link ProtoMessage2}. */
public final class ProtoMessage2Builder extends MessageBuilder4 implements MessageType {
    public ProtoMessage2Builder() {
        super(ProtoMessage2.getDefaultInstance());
    }

    public ProtoMessage2Builder(int i) {
        this();
    }
}
