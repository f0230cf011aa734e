/*
 * Turns an AES-CTR-HMAC AEAD key format into a new key: parseKey reads the format message,
 * validateKey checks both of its halves, and getPrimitive generates the key. The AES-CTR half is
 * checked and filled here, while the HMAC half goes to a fresh HmacKeyCreator for both checking
 * and generation. The result is a SignalConfig2 whose header is the new AES-CTR key and whose
 * payload is the new HMAC key.
 */
package app.ads4;

import java.security.GeneralSecurityException;

/** Makes new AES-CTR-HMAC AEAD keys (SignalConfig2) from their format: a fresh AES-CTR key and a fresh HMAC key. */
public final class AesCtrHmacAeadKeyFactory extends KeyTypeManager {
    public AesCtrHmacAeadKeyFactory() {
        super(AesCtrHmacAeadKeyFormat.class);
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence bytes) throws InvalidProtocolException {
        // Reads the bytes as an AesCtrHmacAeadKeyFormat, the type given to the superclass
        // constructor.
        return AesCtrHmacAeadKeyFormat.parseFrom(bytes, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 key) throws GeneralSecurityException {
        AesCtrHmacAeadKeyFormat format = (AesCtrHmacAeadKeyFormat) key;
        CacheRequestProto aesCtr = format.getAesCtrKey();
        // The AES-CTR format keeps its key size in getFlags(), and getPrimitive draws that same
        // number of random bytes.
        KeyValidator.validateAesKeySize(aesCtr.getFlags());
        int ivSize = aesCtr.getSubMessage().getDefaultSize();
        // IV sizes from 12 to 16 inclusive pass: 12 and 16 are accepted, while 11 and 17 throw.
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        // HmacKeyCreator checks the HMAC half here, and getPrimitive uses the same class to
        // generate it.
        new HmacKeyCreator().validateKey(format.getHmacKey());
    }

    @Override
    public final AdRequestConfig4 getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException {
        AesCtrHmacAeadKeyFormat format = (AesCtrHmacAeadKeyFormat) key;
        CacheRequestProto aesCtrFormat = format.getAesCtrKey();
        MessageBuilder aesCtrKey = AdConfigMessage.newBuilder();
        // The setters write builder.instance directly, so ensureMutable runs before each of them.
        aesCtrKey.ensureMutable();
        // The new key's settings are the format's sub-message, the one whose default size
        // validateKey checks as the IV size.
        AdConfigMessage.setSettings((AdConfigMessage) aesCtrKey.instance, aesCtrFormat.getSubMessage());
        aesCtrKey.ensureMutable();
        // The key bytes are fresh random bytes, as many as the format's key size.
        AdConfigMessage.setDetails((AdConfigMessage) aesCtrKey.instance,
                ByteSequence.wrap(RandomBytes.randomBytes(aesCtrFormat.getFlags())));
        // The HMAC key is made from the HMAC format by the same factory route, then cast so it can
        // be set as the payload.
        GeneratedMessage hmacKey = (GeneratedMessage) new HmacKeyCreator().getPrimitive(format.getHmacKey());
        MessageBuilder aeadKey = SignalConfig2.newBuilder();
        aeadKey.ensureMutable();
        SignalConfig2.setHeader((SignalConfig2) aeadKey.instance, (AdConfigMessage) aesCtrKey.build());
        aeadKey.ensureMutable();
        SignalConfig2.setPayload((SignalConfig2) aeadKey.instance, hmacKey);
        return (SignalConfig2) aeadKey.build();
    }
}
