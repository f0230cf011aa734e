package app.ads4;

import app.ads4.zk2;

public final class HmacKeyTemplates {
    public static final ParamsWriter rawKeyTemplate;
    public static final ParamsReader hmacKeyFormat;
    public static final KeyWriter keyManager;
    public static final KeyReader keyTemplate;

    static {
        zk2 typeUrl = AsciiBytes.fromString("type.googleapis.com/google.crypto.tink.HmacKey");
        rawKeyTemplate = new ParamsWriter(HmacParams.class);
        hmacKeyFormat = new ParamsReader(typeUrl);
        keyManager = new KeyWriter(HmacKeyData.class);
        keyTemplate = new KeyReader(AdUtils3.validator, typeUrl);
    }
}
