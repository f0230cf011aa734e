/*
 * Builder seeded with ConfigMessage10's default instance; the int constructor ignores its value
 * and matches the no-argument one.
 */
package app.ads4;

public final class DefaultRequestHolder extends MessageBuilder implements SchemaProvider {
    public DefaultRequestHolder() {
        super(ConfigMessage10.getDefaultInstance());
    }

    public DefaultRequestHolder(int i) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
