/*
 * A protobuf-lite message with an int, a long and a second int field, all reached through
 * dynamicMethod; the static default instance is registered when the class loads so the runtime can
 * find it by class.
 */
package app.ads4;

public final class ProtoMessage5 extends GeneratedMessageLite implements SchemaProvider {
    private static final ProtoMessage5 zzb;
    // Message fields are looked up by name through the message schema.
    private int zzd;
    private long zzf;
    private int zze;

    static {
        zzb = new ProtoMessage5();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, zzb);
    }

    public ProtoMessage5() {
        // The long field starts at -1 instead of the usual zero.
        this.zzf = -1L;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg1) {
        // methodToInvoke is one-based, so subtracting 1 maps it to cases 0 to 5; any other value
        // returns null.
        switch (methodToInvoke - 1) {
            case 0:
                // A value of 1 reports the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Supplies the schema info that the runtime uses to parse and serialize the
                // fields.
                return new ProtoMessageInfo(zzb, "", new Object[] {"", "", ValueVerifier.INSTANCE, ""});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoMessage5Builder();
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    public static ProtoMessage5 defaultInstance() {
        return zzb;
    }
}
