package app.ads4;

import java.security.GeneralSecurityException;

/** Makes the AES-EAX cipher of an AES-EAX key (RewardConfig: version, params with the IV size, key bytes). */
public final class PrimitiveEntry extends KeyFactory {
    /** The int argument is ignored, like the other constructors of this copy that take one. */
    public PrimitiveEntry(Class primitiveClass, int unused) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(AdRequestConfig4 keyProto) throws GeneralSecurityException {
        RewardConfig key = (RewardConfig) keyProto;
        return new AesEaxCipher(key.getUnknownFields().toByteArray(), key.getConfig().getFlags());
    }
}
