/*
 * Builds shared HMAC key-handling objects once, at class load, all tied to the HmacKey type URL: a
 * holder for HmacParameters, a format reader, a primitive pair for HmacKeyData and a validating
 * key manager.
 */
package app.ads4;

public final class HmacKeyTemplates {
    public static final TypedClassHolder rawKeyTemplate;
    public static final ParamsReader hmacKeyFormat;
    public static final PrimitiveClassPair keyManager;
    public static final DelegatingKeyManager keyTemplate;

    static {
        ByteString typeUrl = ValueParser.parse("type.googleapis.com/google.crypto.tink.HmacKey");
        rawKeyTemplate = new TypedClassHolder(HmacParameters.class);
        hmacKeyFormat = new ParamsReader(typeUrl);
        keyManager = new PrimitiveClassPair(HmacKeyData.class);
        keyTemplate = new DelegatingKeyManager(AdUtils3.validator, typeUrl);
    }
}
