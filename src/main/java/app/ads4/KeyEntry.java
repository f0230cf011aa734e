package app.ads4;

/** One key of a keyset with the primitive made from it; getId() is the prefix put before that key's output. */
public final class KeyEntry {
    public final Object primitive;
    public final byte[] identifier;
    public final int status;
    public final int keyId;
    public final KeyBase key;

    public KeyEntry(Object primitive, byte[] identifier, int status, int keyId, KeyBase key) {
        this.primitive = primitive;
        this.identifier = identifier;
        this.status = status;
        this.keyId = keyId;
        this.key = key;
    }

    public final byte[] getId() {
        return identifier == null ? null : identifier.clone();
    }
}
