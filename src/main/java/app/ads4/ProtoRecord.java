/*
 * A lite protocol-buffer message with a timestamp whose presence is tracked by a bit, a channel
 * string and unknown-field bytes. One shared default instance is created and registered when the
 * class loads, and both static getters return it.
 */
package app.ads4;

public final class ProtoRecord extends GeneratedMessageLite implements SchemaProvider {

    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private long timeC;
    private String channel = "";
    private int bitField0_;
    private ByteSequence unknownFields = ByteSequence.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }


    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

   public static ProtoRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getTimestamp() {
        return this.timeC;
    }

    /**
     * Bit 0 of bitField0_ records whether a timestamp was set. getTimestamp returns 0 for an unset
     * field, so use this method to tell unset from zero.
     */
    public final boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // The selector is shifted to zero-based cases: 1 gives the byte 1, 4 a new empty record, 5
        // a builder and 6 the shared default. Out-of-range selectors give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
