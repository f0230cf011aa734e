package app.ads4;

/**
 * The message ItemList repeats (its items field, added one at a time by addItem). Written from that
 * caller: no file reads or sets a field of it or gives its field numbers, so it has
 * none.
 */
public final class Item extends GeneratedMessageLite implements SchemaProvider {
    private static final Item DEFAULT_INSTANCE;

    static {
        Item message = new Item();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(Item.class, message);
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, Item::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
