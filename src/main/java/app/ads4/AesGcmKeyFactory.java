/*
 * Turns an AES-GCM key format (FlagsMessage3) into a new AesGcmKeyMessage: validateKey checks the
 * key size held in getFlags(), and getPrimitive fills a new key with that many random bytes.
 */
package app.ads4;

import java.security.GeneralSecurityException;

/** Makes new AES-GCM keys from a key format (FlagsMessage3: the key size in bytes). */
public final class AesGcmKeyFactory extends KeyTypeManager {
    public AesGcmKeyFactory() {
        super(FlagsMessage3.class);
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence bytes) throws InvalidProtocolException {
        return FlagsMessage3.parseFrom(bytes, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 key) throws GeneralSecurityException {
        KeyValidator.validateAesKeySize(((FlagsMessage3) key).getFlags());
    }

    @Override
    public final AdRequestConfig4 getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException {
        FlagsMessage3 format = (FlagsMessage3) key;
        MessageBuilder builder = AesGcmKeyMessage.newBuilder();
        builder.ensureMutable();
        // Only the key bytes are set, so the version keeps its int default of 0.
        AesGcmKeyMessage.setKeyValue((AesGcmKeyMessage) builder.instance,
                ByteSequence.wrap(RandomBytes.randomBytes(format.getFlags())));
        return (AesGcmKeyMessage) builder.build();
    }
}
