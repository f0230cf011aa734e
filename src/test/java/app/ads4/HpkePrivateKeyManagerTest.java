/*
 * Checks that a key made by HpkePrivateKeyManager's KeyTypeManager can decrypt what HpkeAead
 * seals, and that bad formats and keys are refused. The round trip runs in a fixed order: build a
 * format, validate it, turn it into a key with getPrimitive, validate the key, then seal. Sealing
 * uses an HpkeAead built from the key's public part and the KEM, KDF and AEAD that ValidationUtil
 * derives from the key's parameters. The manager's own HybridDecrypt then opens the result. The
 * refusals are checked by their exact messages, so a change to any message text breaks the test.
 */
package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.HybridDecrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import org.junit.Test;

/**
 * HpkePrivateKeyManager makes a key from a format, checks it, and its decrypt opens what HpkeAead
 * seals (the sealing itself is HpkeAeadTest's path).
 */
public class HpkePrivateKeyManagerTest {
  /**
   * MESSAGE and INFO go unchanged to both the seal and the decrypt, so the round trip can only
   * succeed with matching context bytes.
   */
  private static final byte[] MESSAGE = "hello hpke".getBytes(StandardCharsets.UTF_8);
  private static final byte[] INFO = "context".getBytes(StandardCharsets.UTF_8);

  /**
   * Keeps only the format object of the created template. The trailing 3 is the same in every call
   * here.
   */
  private static AdRequestConfig4 format(int kem, int kdf, int aead) {
    return (AdRequestConfig4) HpkePrivateKeyManager.createKeyFormat(kem, kdf, aead, 3).object;
  }

  @Test
  public void createdKeyOpensWhatHpkeAeadSeals() throws Exception {
    HpkePrivateKeyManager manager = new HpkePrivateKeyManager();
    KeyTypeManager keys = manager.createKey();
    AdRequestConfig4 format = format(3, 3, 3);
    // The 3/3/3 format must pass here; the second test shows a KEM of 2 being refused at this same
    // step.
    keys.validateKey(format);
    AdSettingsMessage2 key = (AdSettingsMessage2) keys.getPrimitive(format);
    manager.validateKey(key);
    HpkeParameters params = key.getPayload().getPayload();
    // The sealer works from the public-key payload alone, while decryption below needs the whole
    // private key.
    byte[] sealed = new HpkeAead(key.getPayload(), ValidationUtil.getKemForHpke(params),
        ValidationUtil.getHmacForKdf(params), ValidationUtil.getAeadForHpke(params)).process(MESSAGE, INFO);
    // The object comes back untyped and is cast to HybridDecrypt.
    HybridDecrypt decrypt = (HybridDecrypt) manager.getPrimitive(key, Marker.class);
    assertArrayEquals(MESSAGE, decrypt.decrypt(sealed, INFO));
  }

  @Test
  public void invalidKeysAndFormatsAreRefused() throws Exception {
    HpkePrivateKeyManager manager = new HpkePrivateKeyManager();
    KeyTypeManager keys = manager.createKey();
    // Only the KEM differs from the accepted format, so this message shows that the KEM value is
    // checked.
    assertEquals("Invalid KEM param: 2",
        assertThrows(GeneralSecurityException.class, () -> keys.validateKey(format(2, 3, 3))).getMessage());
    assertEquals("Private key is empty.", assertThrows(GeneralSecurityException.class,
        () -> manager.validateKey(AdSettingsMessage2.getDefaultInstance())).getMessage());
    MessageBuilder noPublicKey = AdSettingsMessage2.instance();
    noPublicKey.ensureMutable();
    // The one difference from the default-instance case above is two unknown-field bytes, and the
    // refusal now names the missing public key instead of an empty private key.
    AdSettingsMessage2.setUnknownFields((AdSettingsMessage2) noPublicKey.instance, ByteSequence.substring(0, 2, new byte[2]));
    assertEquals("Missing public key.", assertThrows(GeneralSecurityException.class,
        () -> manager.validateKey((AdRequestConfig4) noPublicKey.build())).getMessage());
  }
}
