/*
 * Manages AES-EAX keys named by the type URL in getKeyTypeName. parseKey reads serialized bytes as
 * a RewardConfig, validateKey checks its key size, version and IV size, and createKey hands out an
 * AesEaxKeyFactory. The constructor registers RewardConfig as the key class and SymmetricCipher as
 * the primitive. The static createKey builds a SettingsMessage holding the given version and a
 * LiteMessage set by setFlags16, then pairs it with tag in a TaggedValue.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManagerBase {

    public AesEaxKeyManager() {
        super(RewardConfig.class, new PrimitiveEntry(SymmetricCipher.class, 0));
    }

    @Override
    public final KeyTypeManager createKey() {
        return new AesEaxKeyFactory();
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final int getKeyVersion() {
        return getVersion();
    }

    @Override
    public final String getKeyTypeName() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence byteSequence) throws InvalidProtocolException {
        return RewardConfig.parseFrom(byteSequence, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 keyProto) throws GeneralSecurityException {
        RewardConfig rewardConfig = (RewardConfig) keyProto;
        // getDepth is the version, and the size of the key bytes (getUnknownFields) the AES key size.
        KeyValidator.validateAesKeySize(rewardConfig.getUnknownFields().size());
        KeyValidator.validateVersion(rewardConfig.getDepth());
        // The IV size is read from the nested config's flags; only 12 and 16 pass, so a value such
        // as 8 or 32 throws.
        if (!(rewardConfig.getConfig().getFlags() == 12 || rewardConfig.getConfig().getFlags() == 16)) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    public static TaggedValue createKey(int version, int tag) {
        MessageBuilder state = SettingsMessage.getState();
        // ensureMutable precedes every write into a builder's instance, including the second write
        // to state after the nested message is built.
        state.ensureMutable();
        SettingsMessage.setVersion((SettingsMessage) state.instance, version);
        MessageBuilder instanceValue = LiteMessage.getInstanceValue();
        instanceValue.ensureMutable();
        LiteMessage.setFlags16((LiteMessage) instanceValue.instance);
        LiteMessage ivSize = (LiteMessage) instanceValue.build();
        state.ensureMutable();
        SettingsMessage.setSettings((SettingsMessage) state.instance, ivSize);
        SettingsMessage settingsMessage = (SettingsMessage) state.build();
        return new TaggedValue(settingsMessage, tag);
    }
}
