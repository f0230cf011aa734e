/*
 * Four constructors pick which default message the builder starts from; each parameter only
 * selects the overload and its value is ignored.
 */
package app.ads4;

public final class MessageFactory2 extends MessageBuilder implements SchemaProvider {
    public MessageFactory2() {
        super(SettingsMessage9.getDefaultInstance());
    }

    public MessageFactory2(int i) {
        super(AlternateMessage.getDefaultInstance());
    }

    public MessageFactory2(OverloadTags.Marker marker) {
        super(FallbackMessage.getDefaultInstance());
    }

    public MessageFactory2(Object obj) {
        super(StringMessage.getDefaultInstance());
    }
}
