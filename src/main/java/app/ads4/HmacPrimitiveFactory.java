package app.ads4;

import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

/** Makes the MAC of an HMAC key (GeneratedMessage): its hash, its tag size and its key bytes. */
public final class HmacPrimitiveFactory extends KeyFactory {
    public HmacPrimitiveFactory() {
        super(MacPrimitive.class);
    }

    @Override
    public final Object getPrimitive(AdRequestConfig4 keyProto) throws GeneralSecurityException {
        GeneratedMessage key = (GeneratedMessage) keyProto;
        int tagSize = key.getConfig().getLevel();
        SecretKeySpec keySpec = new SecretKeySpec(key.getSettings().toByteArray(), "HMAC");
        return new TruncatedMac(new MacConfig(algorithm(key.getConfig().getModeCode()), keySpec), tagSize);
    }

    /** The hash codes as HmacKeyManager.validateParams bounds their tags: SHA-1, 384, 256, 512, 224. */
    private static String algorithm(int modeCode) throws GeneralSecurityException {
        switch (modeCode - 2) {
            case 1:
                return "HMACSHA1";
            case 2:
                return "HMACSHA384";
            case 3:
                return "HMACSHA256";
            case 4:
                return "HMACSHA512";
            case 5:
                return "HMACSHA224";
            default:
                throw new GeneralSecurityException("unknown hash");
        }
    }
}
