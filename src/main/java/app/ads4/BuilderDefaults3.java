package app.ads4;

/**
 * The message that the builder RequestBuilder2 starts from.
 * Written from that caller: it uses only the default instance, and no file shows the fields
 * (no code gives field numbers), so it has none.
 */
public final class BuilderDefaults3 extends GeneratedMessageLite implements SchemaProvider {
    private static final BuilderDefaults3 DEFAULT_INSTANCE;

    static {
        BuilderDefaults3 message = new BuilderDefaults3();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(BuilderDefaults3.class, message);
    }

    public static BuilderDefaults3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, BuilderDefaults3::new, () -> new RequestBuilder2(0));
    }
}
