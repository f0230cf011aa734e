/*
 * Lite protocol buffer message whose static block creates and registers its one default instance.
 */
package app.ads4;

public final class SchemaMessage extends GeneratedMessageLite implements SchemaProvider {

    private static final SchemaMessage DEFAULT_INSTANCE;

    static {
        SchemaMessage defaultInstance = new SchemaMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SchemaMessage.class, defaultInstance);
    }

    public static SchemaMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite generated) {
        // method 1 returns 1, 3 the message info built on DEFAULT_INSTANCE, 4 a new message, 5 a
        // new EmptyMessage and 6 the default instance; any other number, 2 included, returns null.
        switch (method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", KnownCodeFilter.INSTANCE, "", ""};
                SchemaMessage defaultInstance = SchemaMessage.DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", fields);
            }
            case 3: {
                return new SchemaMessage();
            }
            case 4: {
                return new EmptyMessage();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    private int bitField;
    private ProtoMessageB content;
    private MetadataMessage metadata;
    /**
     * Every instance, the default one included, starts with maxSize 1000.
     */
    private int maxSize = 1000;
}
