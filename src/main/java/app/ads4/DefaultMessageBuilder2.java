/*
 * Builder seeded with MessageDefaults' default instance; the int constructor ignores its argument
 * and acts like the no-argument one.
 */
package app.ads4;

public final class DefaultMessageBuilder2 extends MessageBuilder implements SchemaProvider {
    public DefaultMessageBuilder2() {
        super(MessageDefaults.getDefaultInstance());
    }

    public DefaultMessageBuilder2(int i) {
        this();
    }
}
