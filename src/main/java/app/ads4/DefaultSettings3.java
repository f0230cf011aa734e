/*
 * Message builder seeded with ConfigMessage5's default instance; the int constructor ignores its
 * argument and behaves identically.
 */
package app.ads4;

public final class DefaultSettings3 extends MessageBuilder implements SchemaProvider {

    public DefaultSettings3() {
        super(ConfigMessage5.getDefaultInstance());
    }

    public DefaultSettings3(int unused) {
        super(ConfigMessage5.getDefaultInstance());
    }
}
