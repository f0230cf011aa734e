/*
 * Builder seeded with ProtoMessage's default instance; the int constructor ignores its argument
 * and behaves the same as the no-argument one.
 */
package app.ads4;

public final class EmptyMessageBuilder extends MessageBuilder {

    public EmptyMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public EmptyMessageBuilder(int ignored) {
        super(ProtoMessage.getDefaultInstance());
    }

}
