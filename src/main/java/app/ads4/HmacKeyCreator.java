/*
 * Turns an HMAC key format into a new HMAC key. parseKey reads a ConfigMessage6 from bytes,
 * validateKey checks its size and params, and getPrimitive builds a GeneratedMessage from the
 * format's settings and fresh random key bytes; getPrimitive runs no checks of its own.
 */
package app.ads4;

import java.security.GeneralSecurityException;

/** Makes new HMAC keys (GeneratedMessage) from an HMAC key format (ConfigMessage6: params and key size). */
public final class HmacKeyCreator extends KeyTypeManager {
    public HmacKeyCreator() {
        super(ConfigMessage6.class);
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence bytes) throws InvalidProtocolException {
        return ConfigMessage6.parseFrom(bytes, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 key) throws GeneralSecurityException {
        ConfigMessage6 format = (ConfigMessage6) key;
        // getVersion() serves as the key size in bytes, the same number getPrimitive passes to
        // randomBytes; 15 is rejected, while 16 passes.
        if (format.getVersion() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        // The format's settings go through the same params check that HmacKeyManager applies.
        HmacKeyManager.validateParams(format.getSettings());
    }

    @Override
    public final AdRequestConfig4 getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException {
        ConfigMessage6 format = (ConfigMessage6) key;
        MessageBuilder builder = GeneratedMessage.newBuilder();
        // The static setters write builder.instance directly, and ensureMutable is called before
        // each of them.
        builder.ensureMutable();
        GeneratedMessage.clearFlags((GeneratedMessage) builder.instance);
        builder.ensureMutable();
        GeneratedMessage.setConfig((GeneratedMessage) builder.instance, format.getSettings());
        builder.ensureMutable();
        // The key bytes come from RandomBytes with the format's size, for example 32 bytes for a
        // size of 32.
        GeneratedMessage.setSettings((GeneratedMessage) builder.instance, ByteSequence.wrap(RandomBytes.randomBytes(format.getVersion())));
        return (GeneratedMessage) builder.build();
    }
}
