/*
 * Builder for TimeStore messages, seeded from TimeStore.getInstance(); the int constructor ignores
 * its argument.
 */
package app.measurement3;

public final class EmptyOptions extends MessageBuilder4 implements MessageType {
    public EmptyOptions() {
        super(TimeStore.getInstance());
    }

    public EmptyOptions(int i) {
        super(TimeStore.getInstance());
    }
}
