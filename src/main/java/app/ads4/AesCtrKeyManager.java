/*
 * Manages AES-CTR keys held in AdConfigMessage: parseKey reads the bytes, validateKey checks the
 * version, key length and IV size, and the nested AesCtrPrimitiveFactory turns a key into an
 * AesCtrCipher. The length validateKey checks is the size of the same unknown-fields bytes the
 * factory passes as the AES key. The IV size it checks is the one passed to the cipher.
 */
package app.ads4;

import java.security.GeneralSecurityException;

/** Key manager of AES-CTR keys (AdConfigMessage: version, params with the IV size, key bytes). */
public final class AesCtrKeyManager extends KeyManagerBase {
    public AesCtrKeyManager() {
        super(AdConfigMessage.class, new AesCtrPrimitiveFactory());
    }

    @Override
    public final String getKeyTypeName() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public final int getVersion() {
        // getKeyVersion reports this same value.
        return 2;
    }

    @Override
    public final int getKeyVersion() {
        return getVersion();
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence bytes) throws InvalidProtocolException {
        return AdConfigMessage.parseFrom(bytes, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 keyProto) throws GeneralSecurityException {
        AdConfigMessage key = (AdConfigMessage) keyProto;
        // The key's version is read from getFlags().
        KeyValidator.validateVersion(key.getFlags());
        KeyValidator.validateAesKeySize(key.getUnknownFields().size());
        int ivSize = key.getSettings().getDefaultSize();
        // Accepts 12 through 16; for example, an IV size of 14 passes here.
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    /** Makes the AES-CTR cipher of a key. */
    public static final class AesCtrPrimitiveFactory extends KeyFactory {
        public AesCtrPrimitiveFactory() {
            super(ByteCipher.class);
        }

        @Override
        public final Object getPrimitive(AdRequestConfig4 keyProto) throws GeneralSecurityException {
            AdConfigMessage key = (AdConfigMessage) keyProto;
            // Uses the same key bytes and IV size that validateKey checks.
            return new AesCtrCipher(key.getUnknownFields().toByteArray(), key.getSettings().getDefaultSize());
        }
    }
}
