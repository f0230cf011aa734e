/*
 * MessageBuilder subclass that starts from ItemList's default instance; both constructors behave
 * the same, and the int argument is ignored.
 */
package app.ads4;

public final class DefaultTaskHolder extends MessageBuilder implements SchemaProvider {
    public DefaultTaskHolder() {
        super(ItemList.getDefaultInstance());
    }

    public DefaultTaskHolder(int ignored) {
        super(ItemList.getDefaultInstance());
    }
}
