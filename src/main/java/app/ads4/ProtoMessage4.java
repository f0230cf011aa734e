/*
 * Lite message holding three byte-sequence fields, settings, a list and bit flags, with one
 * default instance created and registered when the class loads. dynamicMethod dispatches on a
 * method code: it reads or records the memoized initialization state, or returns schema info built
 * from the default instance, a new instance, a builder, or the default instance itself.
 */
package app.ads4;

public final class ProtoMessage4 extends GeneratedMessageLite implements SchemaProvider {
    private int bitField;
    private int flags;
    private byte memoizedIsInitialized = 2;
    private ByteSequence fieldOne;
    private ByteSequence fieldTwo;
    private ByteSequence fieldThree;
    private MessageSettings settings;
    private ProtoList extensions;

    private static final ProtoMessage4 DEFAULT_INSTANCE;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    {
        // The list and byte-sequence fields start as shared EMPTY values, so a new instance never
        // holds null in them.
        this.extensions = ProtoArrayList.EMPTY;
        this.fieldOne = ByteSequence.EMPTY;
        ByteSequence byteSequence = ByteSequence.EMPTY;
        this.fieldTwo = byteSequence;
        this.fieldThree = byteSequence;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite instance) {
        int i2 = 1;
        // Codes are shifted down by one: 1 reads the memoized flag, 3 builds schema info, 4
        // creates an instance, 5 returns a DefaultMessageLite, and 6 returns the default instance.
        // Code 2 and any unlisted code fall to the default branch.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", ProtoMessage2.class, "", "", "", ""};
                ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new DefaultMessageLite(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null argument stores 0 and any other value stores 1, replacing the initial 2.
                this.memoizedIsInitialized = instance == null ? (byte) 0 : (byte) i2;
                return null;
        }
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
