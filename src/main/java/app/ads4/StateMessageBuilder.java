/*
 * Starts each builder from StateMessage's default instance; the argument is ignored.
 */
package app.ads4;

/** Builder of StateMessage messages. */
public final class StateMessageBuilder extends MessageBuilder implements SchemaProvider {
    public StateMessageBuilder(int unused) {
        super(StateMessage.getDefaultInstance());
    }
}
