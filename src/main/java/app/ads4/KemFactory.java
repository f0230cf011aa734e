package app.ads4;

import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.subtle.EllipticCurves;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

/**
 * The NIST-curve HPKE KEMs (Tink's NistCurvesHpkeKem) that ValidationUtil.getKemForHpke makes
 * with create(1), create(2), create(3) for its KEM ids 4, 5, 6. The encapsulation is X25519HpkeKem's
 * with an elliptic-curve Diffie-Hellman (the served Tink library's EllipticCurves) in its place.
 */
public final class KemFactory implements KeysetSource {
    public final EllipticCurves.CurveType curve;
    public final HmacAlgorithm hkdf;
    public final byte[] kemId;

    private KemFactory(EllipticCurves.CurveType curve, HmacAlgorithm hkdf, byte[] kemId) {
        this.curve = curve;
        this.hkdf = hkdf;
        this.kemId = kemId;
    }

    /**
     * curve counts 1, 2, 3 as Tink's CurveType orders NIST_P256, P384, P521 (chosen: the order of
     * getKemForHpke's ids 4, 5, 6, the P-256, P-384, P-521 KEMs), each with its own HKDF.
     */
    public static KemFactory create(int curve) throws GeneralSecurityException {
        switch (curve) {
            case 1:
                return new KemFactory(EllipticCurves.CurveType.NIST_P256, new HmacAlgorithm("HmacSha256", 0), HpkeUtil.P256_HKDF_SHA256_KEM_ID);
            case 2:
                return new KemFactory(EllipticCurves.CurveType.NIST_P384, new HmacAlgorithm("HmacSha384", 0), HpkeUtil.P384_HKDF_SHA384_KEM_ID);
            case 3:
                return new KemFactory(EllipticCurves.CurveType.NIST_P521, new HmacAlgorithm("HmacSha512", 0), HpkeUtil.P521_HKDF_SHA512_KEM_ID);
            default:
                throw new GeneralSecurityException("invalid curve type: " + curve);
        }
    }

    /** Encapsulates to the recipient's uncompressed public point: (shared secret, encapsulated key). */
    @Override
    public CallbackPair parseKeyset(byte[] recipientPublicKey) throws GeneralSecurityException {
        KeyPair ephemeral = EllipticCurves.generateKeyPair(curve);
        ECPublicKey recipient = EllipticCurves.getEcPublicKey(curve, EllipticCurves.PointFormatType.UNCOMPRESSED, recipientPublicKey);
        byte[] dh = EllipticCurves.computeSharedSecret((ECPrivateKey) ephemeral.getPrivate(), recipient);
        byte[] encapsulated = EllipticCurves.pointEncode(curve, EllipticCurves.PointFormatType.UNCOMPRESSED, ((ECPublicKey) ephemeral.getPublic()).getW());
        byte[] kemContext = Hex.concat(encapsulated, recipientPublicKey);
        byte[] labeledSalt = Hex.concat(KeyChecker.kemLabelPrefix, kemId);
        int Nh = hkdf.getDigestLength();
        byte[] sharedKey = hkdf.expand(Nh, hkdf.extract(Hex.concat(KeyChecker.suiteId, labeledSalt, "eae_prk".getBytes(StandardCharsets.UTF_8), dh), null), KeyChecker.labeledExpand("shared_secret", kemContext, labeledSalt, Nh));
        return new CallbackPair(sharedKey, encapsulated);
    }

    @Override
    public byte[] serializeKeyset() {
        return kemId;
    }
}
