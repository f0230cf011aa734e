/*
 * Builder for Settings2 messages, seeded from Settings2's shared default instance.
 */
package app.measurement3;

/**
 * Builder for {@link Settings2Message}.
 */
public final class DefaultSettings2 extends MessageBuilder4 implements MessageType {
    public DefaultSettings2() {
        super(Settings2.getDefaultInstance());
    }

    /**
     * The int argument is unused, so this matches the no-argument constructor.
     */
    public DefaultSettings2(int i) {
        super(Settings2.getDefaultInstance());
    }
}
