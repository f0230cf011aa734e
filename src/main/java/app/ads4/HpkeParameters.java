/*
 * Holds the three HPKE algorithm ids of a key as plain ints. The ids are set through static
 * setters that write a message in place, and they are read back through the getters.
 * HpkePublicKeyManager checks these ids and converts them by subtracting 2.
 */
package app.ads4;

/** The HPKE algorithm ids of a key: its KEM, KDF and AEAD (Tink's HpkeParams). */
public final class HpkeParameters extends GeneratedMessageLite implements SchemaProvider {
    private static final HpkeParameters DEFAULT_INSTANCE;

    static {
        HpkeParameters instance = new HpkeParameters();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(HpkeParameters.class, instance);
    }

    /**
     * An unset id reads 0, which the check maps to -2 and rejects.
     */
    private int kem;
    private int kdf;
    private int aead;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Codes 4, 5 and 6 return a fresh message, a new builder and the shared default. Code 3
        // throws because no schema is given, and any other code except 1 returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                throw new UnsupportedOperationException("HpkeParameters has no message info");
            case 4:
                return new HpkeParameters();
            case 5:
                return new HpkeParametersBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static HpkeParameters defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKem(HpkeParameters message, int kem) {
        message.kem = kem;
    }

    public static void setKdf(HpkeParameters message, int kdf) {
        message.kdf = kdf;
    }

    public static void setAead(HpkeParameters message, int aead) {
        message.aead = aead;
    }

    public final int getKemId() {
        return kem;
    }

    public final int getKdfId() {
        return kdf;
    }

    public final int getAeadId() {
        return aead;
    }
}
