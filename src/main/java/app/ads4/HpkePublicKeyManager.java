package app.ads4;

import com.google.crypto.tink.proto.HpkeKdf;
import com.google.crypto.tink.proto.HpkeKem;
import com.google.crypto.tink.proto.HpkeParams;

import java.security.GeneralSecurityException;

/**
 * The HPKE key managers' parameter check (Tink's HPKE params check): a key's or key format's KEM,
 * KDF and AEAD ids must each be a value of Tink's HPKE proto enums other than its UNKNOWN value.
 * The check covers all three ids, as Tink's does, although the name only says KEM. This copy keeps
 * each id as Tink's proto number plus 2 (ValidationUtil: KEM 3 = X25519, KDF 3 = HKDF-SHA256,
 * AEAD 3 = AES-128-GCM, as AdUtils3's hash codes), so 2 is UNKNOWN.
 */
public final class HpkePublicKeyManager {
    private static final int OFFSET = 2;

    private HpkePublicKeyManager() {
    }

    public static void validateKem(HpkeParameters params) throws GeneralSecurityException {
        HpkeKem kem = HpkeKem.forNumber(params.getKemId() - OFFSET);
        if (kem == null || kem == HpkeKem.KEM_UNKNOWN) {
            throw new GeneralSecurityException("Invalid KEM param: " + params.getKemId());
        }
        HpkeKdf kdf = HpkeKdf.forNumber(params.getKdfId() - OFFSET);
        if (kdf == null || kdf == HpkeKdf.KDF_UNKNOWN) {
            throw new GeneralSecurityException("Invalid KDF param: " + params.getKdfId());
        }
        com.google.crypto.tink.proto.HpkeAead aead = com.google.crypto.tink.proto.HpkeAead.forNumber(params.getAeadId() - OFFSET);
        if (aead == null || aead == com.google.crypto.tink.proto.HpkeAead.AEAD_UNKNOWN) {
            throw new GeneralSecurityException("Invalid AEAD param: " + params.getAeadId());
        }
    }

    /** The same three ids in the served Tink's HPKE params proto (KeyTypeInfo, KeyFactoryImpl). */
    static HpkeParams toTinkParams(HpkeParameters params) {
        return HpkeParams.newBuilder()
                .setKemValue(params.getKemId() - OFFSET)
                .setKdfValue(params.getKdfId() - OFFSET)
                .setAeadValue(params.getAeadId() - OFFSET)
                .build();
    }
}
