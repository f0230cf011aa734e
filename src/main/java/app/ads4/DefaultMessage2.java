/*
 * Builder bound to LiteMessage's default instance; the int constructor ignores its argument and
 * acts like the no-argument one.
 */
package app.ads4;

public final class DefaultMessage2 extends MessageBuilder implements SchemaProvider {
    public DefaultMessage2() {
        super(LiteMessage.getDefaultInstance());
    }

    public DefaultMessage2(int unused) {
        super(LiteMessage.getDefaultInstance());
    }
}
