/*
 * Key manager for Tink HPKE private keys: it parses serialised keys, validates them, reports the
 * type URL and version, and supplies a key factory. A static helper builds a key template from
 * KEM, KDF and AEAD identifiers.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class HpkePrivateKeyManager extends KeyManagerBase {

    /**
     * Builds the parameters message, wraps it in a key-format message, and pairs that with the
     * output prefix type. Each setter is preceded by ensureMutable, an order to keep when adding
     * fields.
     */
    public static TaggedValue createKeyFormat(int kem, int kdf, int aead, int outputPrefixType) {
        MessageBuilder format = HpkeParameters.newBuilder();
        format.ensureMutable();
        HpkeParameters.setKem((HpkeParameters) format.instance, kem);
        format.ensureMutable();
        HpkeParameters.setKdf((HpkeParameters) format.instance, kdf);
        format.ensureMutable();
        HpkeParameters.setAead((HpkeParameters) format.instance, aead);
        HpkeParameters hpkeParams = (HpkeParameters) format.build();
        MessageBuilder keyFormat = ItemListMessage.newBuilder();
        keyFormat.ensureMutable();
        ItemListMessage.setItems((ItemListMessage) keyFormat.instance, hpkeParams);
        ItemListMessage keyFormat2 = (ItemListMessage) keyFormat.build();
        TaggedValue taggedKeyTemplate = new TaggedValue(keyFormat2, outputPrefixType);
        return taggedKeyTemplate;
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence byteString) throws InvalidProtocolException {
        return AdSettingsMessage2.parseFrom(byteString, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 key) throws GeneralSecurityException {
        // Checks run in a fixed order: a key with no unknown-field bytes is rejected as empty,
        // then one without a payload, and only then are the version flags and the public key's KEM
        // checked.
        AdSettingsMessage2 keyProto = (AdSettingsMessage2) key;
        boolean empty = keyProto.getUnknownFields().size() == 0;
        if (empty) {
            throw new GeneralSecurityException("Private key is empty.");
        } else if (!keyProto.hasPayload()) {
            throw new GeneralSecurityException("Missing public key.");
        } else {
            KeyValidator.validateVersion(keyProto.getFlags());
            HpkePublicKeyManager.validateKem(keyProto.getPayload().getPayload());
        }
    }

    public HpkePrivateKeyManager() {
        super(AdSettingsMessage2.class, new KeyTypeInfo(Marker.class, 0));
    }

    @Override
    public final int getKeyVersion() {
        // Version reported for keys of this type.
        return 3;
    }

    @Override
    public final String getKeyTypeName() {
        return "type.googleapis.com/google.crypto.tink.HpkePrivateKey";
    }

    @Override
    public final KeyTypeManager createKey() {
        KeyFactoryImpl keyFactoryImpl = new KeyFactoryImpl();
        return keyFactoryImpl;
    }
}
