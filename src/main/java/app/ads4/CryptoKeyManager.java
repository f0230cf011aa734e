/*
 * Key factory for SymmetricCipher primitives. It casts the config to a settings message, gets a
 * KMS client from that message's settings and takes its cipher, then wraps the cipher together
 * with the settings result in a LengthPrefixedAead.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class CryptoKeyManager extends KeyFactory {
    public CryptoKeyManager() {
        super(SymmetricCipher.class);
    }

    @Override
    public final Object getPrimitive(AdRequestConfig4 config) throws GeneralSecurityException {
        SettingsMessage7 message = (SettingsMessage7) config;
        SymmetricCipher cipher = KmsClientRegistry.getKmsClient(message.getSettings().getMessage()).zzb();
        return new LengthPrefixedAead(message.getSettings().getResult(), cipher);
    }
}
