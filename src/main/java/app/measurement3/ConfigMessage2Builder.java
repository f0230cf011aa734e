/*
 * Builds a ConfigMessage2 from its default instance; the int constructor ignores its argument and
 * delegates.
 */
package app.measurement3;

/** Builder for {@link ConfigMessage2}. */
public final class ConfigMessage2Builder extends MessageBuilder4 implements MessageType {
    public ConfigMessage2Builder() {
        super(ConfigMessage2.getDefaultInstance());
    }

    public ConfigMessage2Builder(int i) {
        this();
    }
}
