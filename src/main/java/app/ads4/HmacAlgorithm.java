package app.ads4;

import com.google.crypto.tink.hybrid.internal.HpkeUtil;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The HPKE KDF (Tink's HkdfHpkeKdf): HKDF (RFC 5869) over the HMAC named by macAlgorithm, with
 * the extract and expand steps apart, as HpkeAead and the KEMs label and call them. kind 0 is
 * the only kind these callers make (AdViewTracker's other kind is LayoutBoundsEvent).
 */
public final class HmacAlgorithm {
  public final String macAlgorithm;

  /** kind is not kept: these callers make only kind 0. */
  public HmacAlgorithm(String macAlgorithm, int kind) {
    this.macAlgorithm = macAlgorithm;
  }

  /** The two-byte HPKE KDF identifier of this HMAC, from the served Tink library. */
  public byte[] getId() throws GeneralSecurityException {
    switch (macAlgorithm) {
      case "HmacSha256":
        return HpkeUtil.HKDF_SHA256_KDF_ID;
      case "HmacSha384":
        return HpkeUtil.HKDF_SHA384_KDF_ID;
      case "HmacSha512":
        return HpkeUtil.HKDF_SHA512_KDF_ID;
      default:
        throw new GeneralSecurityException("Could not determine HPKE KDF ID");
    }
  }

  public int getDigestLength() throws GeneralSecurityException {
    return Mac.getInstance(macAlgorithm).getMacLength();
  }

  /** HKDF-Extract: HMAC keyed with the salt (all zero bytes when none is given) over ikm. */
  public byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException {
    Mac mac = Mac.getInstance(macAlgorithm);
    if (salt == null || salt.length == 0) {
      mac.init(new SecretKeySpec(new byte[mac.getMacLength()], macAlgorithm));
    } else {
      mac.init(new SecretKeySpec(salt, macAlgorithm));
    }
    return mac.doFinal(ikm);
  }

  /** HKDF-Expand: length bytes of T(1) | T(2) | ..., T(i) = HMAC(prk, T(i-1) | info | i). */
  public byte[] expand(int length, byte[] prk, byte[] info) throws GeneralSecurityException {
    Mac mac = Mac.getInstance(macAlgorithm);
    if (length > mac.getMacLength() * 255) {
      throw new GeneralSecurityException("size too large");
    }
    mac.init(new SecretKeySpec(prk, macAlgorithm));
    byte[] result = new byte[length];
    byte[] block = new byte[0];
    int counter = 1;
    int written = 0;
    while (written < length) {
      mac.update(block);
      mac.update(info);
      mac.update((byte) counter);
      block = mac.doFinal();
      int n = Math.min(block.length, length - written);
      System.arraycopy(block, 0, result, written, n);
      written += n;
      counter++;
    }
    return result;
  }
}
