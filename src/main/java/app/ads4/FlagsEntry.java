package app.ads4;

/**
 * The entry sub-message of FlagsMessage4 (its three entry fields and its repeated entry list).
 * Written from its caller: it uses only the type, and no file shows its fields
 * (nor their numbers), so it has none.
 */
public final class FlagsEntry extends GeneratedMessageLite implements SchemaProvider {
    private static final FlagsEntry DEFAULT_INSTANCE;

    static {
        FlagsEntry message = new FlagsEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(FlagsEntry.class, message);
    }

    public static FlagsEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, FlagsEntry::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
