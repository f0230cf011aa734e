/*
 * Manages the Tink AES-CTR-HMAC AEAD key type. It names the type URL, parses serialized keys into
 * SignalConfig2, validates them and builds key formats for templates. Validation checks the outer
 * key's version, then the AES part's version, key size and IV size, and finally hands the HMAC
 * part to HmacKeyManager. createKeyFormat nests three builders: the AES-CTR format, the HMAC
 * format, and the combined format that holds both.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyManagerBase
{
    public AesCtrHmacAeadKeyManager()
    {
        super(SignalConfig2.class, new KeysetKeyFactory());
    }

    @Override
    public final KeyTypeManager createKey()
    {
        return new AesCtrHmacAeadKeyFactory();
    }

    @Override
    public final String getKeyTypeName()
    {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final int getVersion()
    {
        return 2;
    }

    /**
     * ensureMutable is called before every setter on its builder's instance. flags goes into the
     * AES-CTR format. level goes into the HMAC parameters beside a fixed mode of 5, and the HMAC
     * format gets a fixed 32. templateType is tagged onto the finished combined format.
     */
    public static TaggedValue createKeyFormat(int flags, int level, int templateType)
    {
        MessageBuilder aesCtrKeyFormatLb = CacheRequestProto.newBuilder();
        MessageBuilder aesCtrParamsLb = ConfigMessage10.newBuilder();
        aesCtrParamsLb.ensureMutable();
        // setDefaultSize takes no value here, so the IV size comes from that method itself.
        // validateKey later requires it to lie between 12 and 16.
        ConfigMessage10.setDefaultSize((ConfigMessage10) aesCtrParamsLb.instance);
        ConfigMessage10 aesCtrParams = (ConfigMessage10) aesCtrParamsLb.build();
        aesCtrKeyFormatLb.ensureMutable();
        CacheRequestProto.setSubMessage((CacheRequestProto) aesCtrKeyFormatLb.instance, aesCtrParams);
        aesCtrKeyFormatLb.ensureMutable();
        CacheRequestProto.setFlags((CacheRequestProto) aesCtrKeyFormatLb.instance, flags);
        CacheRequestProto aesCtrKeyFormat = (CacheRequestProto) aesCtrKeyFormatLb.build();
        MessageBuilder hmacKeyFormatLb = ConfigMessage6.newBuilder();
        MessageBuilder hmacParamsLb = ModeMessage.getDefaultConfig();
        hmacParamsLb.ensureMutable();
        ModeMessage.setMode((ModeMessage) hmacParamsLb.instance, 5);
        hmacParamsLb.ensureMutable();
        ModeMessage.setLevel((ModeMessage) hmacParamsLb.instance, level);
        ModeMessage hmacParams = (ModeMessage) hmacParamsLb.build();
        hmacKeyFormatLb.ensureMutable();
        ConfigMessage6.setSettings((ConfigMessage6) hmacKeyFormatLb.instance, hmacParams);
        hmacKeyFormatLb.ensureMutable();
        ConfigMessage6.setVersion((ConfigMessage6) hmacKeyFormatLb.instance, 32);
        ConfigMessage6 hmacKeyFormat = (ConfigMessage6) hmacKeyFormatLb.build();
        MessageBuilder aesCtrHmacAeadKeyFormatLb = AesCtrHmacAeadKeyFormat.newBuilder();
        aesCtrHmacAeadKeyFormatLb.ensureMutable();
        AesCtrHmacAeadKeyFormat.setAesCtrKey((AesCtrHmacAeadKeyFormat) aesCtrHmacAeadKeyFormatLb.instance, aesCtrKeyFormat);
        aesCtrHmacAeadKeyFormatLb.ensureMutable();
        AesCtrHmacAeadKeyFormat.setHmacKey((AesCtrHmacAeadKeyFormat) aesCtrHmacAeadKeyFormatLb.instance, hmacKeyFormat);
        AesCtrHmacAeadKeyFormat format = (AesCtrHmacAeadKeyFormat) aesCtrHmacAeadKeyFormatLb.build();
        return new TaggedValue(format, templateType);
    }

    @Override
    public final int getKeyVersion()
    {
        return 2;
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence byteString) throws InvalidProtocolException
    {
        return SignalConfig2.parseFrom(byteString, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 keyProto) throws GeneralSecurityException
    {
        SignalConfig2 key = (SignalConfig2) keyProto;
        // The outer version is checked first, then the AES part's version and key size. Any check
        // that throws stops validation before the IV and HMAC checks run.
        KeyValidator.validateVersion(key.getStatus());
        new AesCtrKeyManager();
        AdConfigMessage conf = key.getHeader();
        KeyValidator.validateVersion(conf.getFlags());
        KeyValidator.validateAesKeySize(conf.getUnknownFields().size());

        ConfigMessage10 config = conf.getSettings();
        // The IV size must lie in 12..16 inclusive. For example, 12 and 16 pass, while 11 or 17
        // throw "invalid IV size".
        if (config.getDefaultSize() < 12 || config.getDefaultSize() > 16)
            throw new GeneralSecurityException("invalid IV size");

        new HmacKeyManager();
        HmacKeyManager.validateKey(key.getPayload());
    }
}
