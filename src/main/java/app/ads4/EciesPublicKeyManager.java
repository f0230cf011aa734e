/*
 * Handles ECIES AEAD HKDF public keys. It names the key type by its type URL, parses key protos
 * from bytes and validates a parsed key. The constructor ties the EciesPublicKey class to the
 * BytesCipher primitive type.
 */
package app.ads4;

import java.security.GeneralSecurityException;

/**
 * Key manager for ECIES AEAD HKDF public keys.
 */
public final class EciesPublicKeyManager extends KeyManagerBase {
    public EciesPublicKeyManager() {
        super(EciesPublicKey.class, new PrimitiveDescriptor(BytesCipher.class, 1));
    }

    @Override
    public final int getKeyVersion() {
        return 4;
    }

    @Override
    public final String getKeyTypeName() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public final void validateKey(AdRequestConfig4 keyProto) throws GeneralSecurityException {
        EciesPublicKey key = (EciesPublicKey) keyProto;
        // The version is checked before the parameters, so a key with a rejected version fails
        // before its parameters are examined.
        KeyValidator.validateVersion(key.getVersion());
        EciesValidator.validate(key.getParams());
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteString byteString) throws InvalidProtocolException {
        return EciesPublicKey.parseFrom(byteString, ExtensionCache.EMPTY);
    }
}
