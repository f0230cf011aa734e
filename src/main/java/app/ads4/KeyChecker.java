package app.ads4;

import com.google.crypto.tink.hybrid.internal.HpkeUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * HPKE's shared labels and ids (Tink's HpkeUtil), read by HpkeAead and the KEMs. The ids, the base
 * mode and the empty salt come from the served Tink library; the three label strings are RFC 9180's
 * (the wire format both parties must label with byte for byte; Tink keeps the same bytes private).
 */
public final class KeyChecker {
  /** RFC 9180 section 5.1: "HPKE", the first part of the suite id (then the KEM, KDF and AEAD ids). */
  public static final byte[] hpkeVersion = "HPKE".getBytes(StandardCharsets.UTF_8);
  /** RFC 9180 section 4: "HPKE-v1", the prefix of every labeled extract and expand. */
  public static final byte[] suiteId = "HPKE-v1".getBytes(StandardCharsets.UTF_8);
  /** RFC 9180 section 4.1: "KEM", the first part of a KEM's suite id (then the KEM id). */
  public static final byte[] kemLabelPrefix = "KEM".getBytes(StandardCharsets.UTF_8);
  public static final byte[] mode = HpkeUtil.BASE_MODE;
  public static final byte[] emptySalt = HpkeUtil.EMPTY_SALT;
  /** The X25519 KEM's id; it is only made with the HKDF-SHA256 KDF (kemIdBytes). */
  public static final byte[] hpkeKemId = HpkeUtil.X25519_HKDF_SHA256_KEM_ID;
  public static final byte[] kemIdBytes = HpkeUtil.HKDF_SHA256_KDF_ID;

  private KeyChecker() {}

  /** The info of a labeled expand: the output length as two bytes, "HPKE-v1", suite id, label, info. */
  public static byte[] labeledExpand(String label, byte[] info, byte[] suite, int length) throws GeneralSecurityException {
    return Hex.concat(HpkeUtil.intToByteArray(2, length), suiteId, suite, label.getBytes(StandardCharsets.UTF_8), info);
  }
}
