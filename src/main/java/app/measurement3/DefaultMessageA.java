/*
 * Builder seeded from the ClientInfo default instance; the int constructor ignores its argument.
 */
package app.measurement3;

public final class DefaultMessageA extends MessageBuilder4 implements MessageType {
    public DefaultMessageA(int i) {
        this();
    }

    public DefaultMessageA() {
        super(ClientInfo.getDefaultInstance());
    }
}
