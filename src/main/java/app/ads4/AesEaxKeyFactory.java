/*
 * Turns an AES-EAX key format (SettingsMessage) into a new RewardConfig key. validateKey reads the
 * key size from getVersion() and the IV size from getSettings().getFlags(). getPrimitive draws
 * that many random key bytes and copies the format's settings into the key.
 */
package app.ads4;

import java.security.GeneralSecurityException;

/** Makes new AES-EAX keys from a key format (SettingsMessage: the key size, params with the IV size). */
public final class AesEaxKeyFactory extends KeyTypeManager {
    public AesEaxKeyFactory() {
        super(SettingsMessage.class);
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence bytes) throws InvalidProtocolException {
        return SettingsMessage.parseFrom(bytes, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 key) throws GeneralSecurityException {
        SettingsMessage format = (SettingsMessage) key;
        KeyValidator.validateAesKeySize(format.getVersion());
        // Only 12 or 16 pass, the same two sizes AesEaxCipher's constructor accepts; 14, which the
        // AES-CTR checks allow, is refused.
        int ivSize = format.getSettings().getFlags();
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final AdRequestConfig4 getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException {
        SettingsMessage format = (SettingsMessage) key;
        // One ensureMutable call comes before both setters that follow.
        MessageBuilder builder = RewardConfig.getDefaultAdConfig();
        builder.ensureMutable();
        // The key bytes are random, and their count is the format's key size from getVersion().
        RewardConfig.setExtensions((RewardConfig) builder.instance, ByteSequence.wrap(RandomBytes.randomBytes(format.getVersion())));
        RewardConfig.setConfig((RewardConfig) builder.instance, format.getSettings());
        return (RewardConfig) builder.build();
    }
}
