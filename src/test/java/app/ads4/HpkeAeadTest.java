/*
 * Seals a message with HpkeAead, built from a recipient public key wrapped in CacheDataProto and
 * from the KEM, KDF and AEAD that ValidationUtil picks for an HpkeParameters message. Tink's
 * HpkeDecrypt, configured for the matching suite, then opens the result. Passing the same INFO on
 * both sides checks that the context is bound in. The last test checks that ValidationUtil rejects
 * ids it does not know.
 */
package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.HpkeDecrypt;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.X25519;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.google.crypto.tink.InsecureSecretKeyAccess;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.junit.Test;

/** HpkeAead seals with the suite ValidationUtil picks; the served Tink HPKE decrypter opens it. */
public class HpkeAeadTest {
  private static final byte[] MESSAGE = "hello hpke".getBytes(StandardCharsets.UTF_8);
  private static final byte[] INFO = "context".getBytes(StandardCharsets.UTF_8);

  /**
   * ensureMutable comes before the static setters write into format.instance; build then returns
   * the finished message.
   */
  private static HpkeParameters params(int kem, int kdf, int aead) {
    MessageBuilder format = HpkeParameters.newBuilder();
    format.ensureMutable();
    HpkeParameters.setKem((HpkeParameters) format.instance, kem);
    HpkeParameters.setKdf((HpkeParameters) format.instance, kdf);
    HpkeParameters.setAead((HpkeParameters) format.instance, aead);
    return (HpkeParameters) format.build();
  }

  private static byte[] seal(HpkeParameters params, byte[] recipientPublicKey) throws Exception {
    MessageBuilder builder = new CacheDataProtoBuilder(0);
    builder.ensureMutable();
    // The recipient public key travels as the key message's data bytes, and HpkeAead takes it
    // along with the three primitives ValidationUtil chose.
    CacheDataProto.setData((CacheDataProto) builder.instance, ByteSequence.wrap(recipientPublicKey));
    CacheDataProto key = (CacheDataProto) builder.build();
    HpkeAead hpke = new HpkeAead(key, ValidationUtil.getKemForHpke(params), ValidationUtil.getHmacForKdf(params),
        ValidationUtil.getAeadForHpke(params));
    // INFO is the context here and must be the same bytes later given to decrypt.
    return hpke.process(MESSAGE, INFO);
  }

  private static com.google.crypto.tink.hybrid.HpkeParameters tinkParams(
      com.google.crypto.tink.hybrid.HpkeParameters.KemId kem, com.google.crypto.tink.hybrid.HpkeParameters.KdfId kdf,
      com.google.crypto.tink.hybrid.HpkeParameters.AeadId aead) throws Exception {
    // NO_PREFIX means Tink expects no key-id prefix in front of the ciphertext, which matches what
    // HpkeAead returns, since decryption succeeds.
    return com.google.crypto.tink.hybrid.HpkeParameters.builder().setKemId(kem).setKdfId(kdf).setAeadId(aead)
        .setVariant(com.google.crypto.tink.hybrid.HpkeParameters.Variant.NO_PREFIX).build();
  }

  @Test
  public void x25519SuiteOpensWithTink() throws Exception {
    byte[] privateKey = X25519.generatePrivateKey();
    byte[] publicKey = X25519.publicFromPrivate(privateKey);
    // Ids 3, 3, 3 are paired with X25519, HKDF-SHA256 and AES-128-GCM on the Tink side, and
    // decryption succeeds only if both sides use the same suite.
    byte[] sealed = seal(params(3, 3, 3), publicKey);
    HpkePublicKey tinkPublic = HpkePublicKey.create(tinkParams(
        com.google.crypto.tink.hybrid.HpkeParameters.KemId.DHKEM_X25519_HKDF_SHA256,
        com.google.crypto.tink.hybrid.HpkeParameters.KdfId.HKDF_SHA256,
        com.google.crypto.tink.hybrid.HpkeParameters.AeadId.AES_128_GCM), Bytes.copyFrom(publicKey), null);
    HpkePrivateKey tinkPrivate = HpkePrivateKey.create(tinkPublic, SecretBytes.copyFrom(privateKey, InsecureSecretKeyAccess.get()));
    assertArrayEquals(MESSAGE, HpkeDecrypt.create(tinkPrivate).decrypt(sealed, INFO));
  }

  @Test
  public void p256SuiteWithChaChaOpensWithTink() throws Exception {
    KeyPair pair = EllipticCurves.generateKeyPair(EllipticCurves.CurveType.NIST_P256);
    byte[] publicKey = EllipticCurves.pointEncode(EllipticCurves.CurveType.NIST_P256,
        EllipticCurves.PointFormatType.UNCOMPRESSED, ((ECPublicKey) pair.getPublic()).getW());
    // BigInteger.toByteArray gives minimal two's complement, so the scalar may be 33 bytes with a
    // leading sign zero, or shorter than 32. Copying its last n bytes right-aligned gives the
    // 32-byte key: 33 bytes keep bytes 1 to 32, and 31 bytes land at offset 1.
    byte[] s = ((ECPrivateKey) pair.getPrivate()).getS().toByteArray();
    byte[] privateKey = new byte[32];
    int n = Math.min(32, s.length);
    System.arraycopy(s, s.length - n, privateKey, 32 - n, n);
    // Ids 4, 3, 5 differ from the first test in the KEM and AEAD, matched below by P-256 and
    // ChaCha20-Poly1305.
    byte[] sealed = seal(params(4, 3, 5), publicKey);
    HpkePublicKey tinkPublic = HpkePublicKey.create(tinkParams(
        com.google.crypto.tink.hybrid.HpkeParameters.KemId.DHKEM_P256_HKDF_SHA256,
        com.google.crypto.tink.hybrid.HpkeParameters.KdfId.HKDF_SHA256,
        com.google.crypto.tink.hybrid.HpkeParameters.AeadId.CHACHA20_POLY1305), Bytes.copyFrom(publicKey), null);
    HpkePrivateKey tinkPrivate = HpkePrivateKey.create(tinkPublic, SecretBytes.copyFrom(privateKey, InsecureSecretKeyAccess.get()));
    assertArrayEquals(MESSAGE, HpkeDecrypt.create(tinkPrivate).decrypt(sealed, INFO));
  }

  @Test
  public void unknownIdsAreRefused() {
    // Each call keeps two ids that the other tests accept and changes one, so the exception comes
    // from the one lookup under test.
    assertThrows(IllegalArgumentException.class, () -> ValidationUtil.getAeadForHpke(params(3, 3, 2)));
    assertThrows(IllegalArgumentException.class, () -> ValidationUtil.getHmacForKdf(params(3, 6, 3)));
    assertThrows(IllegalArgumentException.class, () -> ValidationUtil.getKemForHpke(params(7, 3, 3)));
  }
}
