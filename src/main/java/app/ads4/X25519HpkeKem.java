package app.ads4;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * The X25519 HPKE KEM: TaggedWrapper's KeysetSource kind (ValidationUtil's new TaggedWrapper(hkdf, 1)),
 * moved out with its two bodies (Hex.hkdf there is Hex.concat; KeyChecker's versionLabel/labeledDerive
 * are its suiteId/labeledExpand, getKemId the KDF's getId).
 */
public final class X25519HpkeKem implements KeysetSource {
    public final HmacAlgorithm value;

    public X25519HpkeKem(HmacAlgorithm value) {
        this.value = value;
    }

    @Override
    public final CallbackPair parseKeyset(byte[] input) throws GeneralSecurityException {
        // A fresh private key is made on every call, so each result carries a different public
        // key.
        byte[] privateKey = CommonUtils.generatePrivateKey();
        byte[] x25519 = CommonUtils.x25519(privateKey, input);
        byte[] publicKey = CommonUtils.derivePublicKey(privateKey);
        // Argument order is part of the derivation: the new public key first, then the input.
        byte[] kemContext = Hex.concat(publicKey, input);
        byte[] suiteId = KeyChecker.hpkeKemId;
        byte[] labeledSalt = Hex.concat(KeyChecker.kemLabelPrefix, suiteId);
        HmacAlgorithm hmacAlgorithm = value;
        int Nh = hmacAlgorithm.getDigestLength();
        // The labels "eae_prk" and "shared_secret" must match the other party's byte for byte.
        byte[] sharedKey = hmacAlgorithm.expand(Nh, hmacAlgorithm.extract(Hex.concat(KeyChecker.suiteId, labeledSalt, "eae_prk".getBytes(StandardCharsets.UTF_8), x25519), null), KeyChecker.labeledExpand("shared_secret", kemContext, labeledSalt, Nh));
        return new CallbackPair(sharedKey, publicKey);
    }

    @Override
    public final byte[] serializeKeyset() throws GeneralSecurityException {
        if (Arrays.equals(value.getId(), KeyChecker.kemIdBytes)) {
            return KeyChecker.hpkeKemId;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }
}
