/*
 * Encrypts one message under a stored recipient key by following the HPKE key schedule. Parsing
 * the key data yields a pair. Its first value feeds the secret extract, and its second is prefixed
 * to the result. Three labeled extract steps and two labeled expand steps derive an AEAD key and a
 * 12-byte base nonce. The AEAD scheme then seals the plaintext with empty associated data. Each
 * call builds a new ModularCounter, so no counter state carries over between calls.
 */
package app.ads4;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * HPKE encryption with AEAD.
 */
public final class HpkeAead implements BytesCipher {
  public static final byte[] EMPTY = new byte[0];
  public final CacheDataProto recipientKey;
  public final KeysetSource kdf;
  public final HmacAlgorithm hkdf;
  public final AeadScheme aeadParams;

  public HpkeAead(CacheDataProto cacheDataProto, KeysetSource keysetSource, HmacAlgorithm hmacAlgorithm, AeadScheme aead) {
    this.recipientKey = cacheDataProto;
    this.kdf = keysetSource;
    this.hkdf = hmacAlgorithm;
    this.aeadParams = aead;
  }

  @Override
  public final byte[] process(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
    // A null info is treated as empty, so info_hash is computed over zero bytes.
    if (bArr2 == null) {
      bArr2 = new byte[0];
    }
    CacheDataProto cacheDataProto = this.recipientKey;
    KeysetSource keysetSource = this.kdf;
    HmacAlgorithm hmacAlgorithm = this.hkdf;
    AeadScheme aead = this.aeadParams;
    CallbackPair odw = keysetSource.parseKeyset(cacheDataProto.getData().toByteArray());
    byte[] bArr3 = (byte[]) odw.second;
    byte[] bArr4 = (byte[]) odw.first;
    byte[] id = keysetSource.serializeKeyset();
    byte[] id2 = hmacAlgorithm.getId();
    byte[] id3 = aead.getId();
    // concat is the suite identifier made from the HPKE version and the three algorithm ids. Every
    // labeled step below includes it.
    byte[] concat = Hex.concat(KeyChecker.hpkeVersion, id, id2, id3);
    byte[] bArr5 = KeyChecker.emptySalt;
    byte[] bArr6 = ModularCounter.EMPTY;
    byte[][] bArr7 = new byte[4][];
    bArr7[0] = KeyChecker.suiteId;
    bArr7[1] = concat;
    bArr7[2] = "psk_id_hash".getBytes(StandardCharsets.UTF_8);
    bArr7[3] = bArr6;
    byte[] extract = hmacAlgorithm.extract(Hex.concat(bArr7), bArr5);
    byte[][] bArr8 = new byte[4][];
    bArr8[0] = KeyChecker.suiteId;
    bArr8[1] = concat;
    bArr8[2] = "info_hash".getBytes(StandardCharsets.UTF_8);
    bArr8[3] = bArr2;
    byte[] extract2 = hmacAlgorithm.extract(Hex.concat(bArr8), bArr5);
    // The key schedule context is KeyChecker.mode followed by the psk_id_hash and info_hash
    // outputs.
    byte[] concat2 = Hex.concat(KeyChecker.mode, extract, extract2);
    byte[][] bArr9 = new byte[4][];
    bArr9[0] = KeyChecker.suiteId;
    bArr9[1] = concat;
    bArr9[2] = "secret".getBytes(StandardCharsets.UTF_8);
    bArr9[3] = bArr6;
    byte[] extract3 = hmacAlgorithm.extract(Hex.concat(bArr9), bArr4);
    int keyLength = aead.getKeyLength();
    byte[] expand = hmacAlgorithm.expand(keyLength, extract3, KeyChecker.labeledExpand("key", concat2, concat, keyLength));
    // The nonce is 12 bytes because it is XORed below with a 12-byte counter.
    byte[] expand2 = hmacAlgorithm.expand(12, extract3, KeyChecker.labeledExpand("base_nonce", concat2, concat, 12));
    // The modulus 2^96 − 1 caps the counter, so it cannot exceed the 96 bits that fit the nonce.
    ModularCounter aesGcmHkdfStream = new ModularCounter(bArr3, expand, expand2, BigInteger.ONE.shiftLeft(96).subtract(BigInteger.ONE), aead);
    byte[] bArr10 = EMPTY;
    byte[] xor;
    synchronized (aesGcmHkdfStream) {
      byte[] byteArray = aesGcmHkdfStream.counter.toByteArray();
      // BigInteger.toByteArray gives minimal two's complement, so the result is normalized to
      // exactly 12 bytes. A 13-byte form is accepted only when its first byte is a zero sign byte.
      // For example, 2^95 encodes as 00 80 then eleven zero bytes. Shorter forms are left-padded
      // with zeros, so 1 becomes eleven zero bytes followed by 01.
      int length = byteArray.length;
      if (length != 12) {
        if (length > 13) {
          throw new GeneralSecurityException("integer too large");
        } else if (length == 13) {
          if (byteArray[0] != 0) {
            throw new GeneralSecurityException("integer too large");
          } else {
            byteArray = Arrays.copyOfRange(byteArray, 1, 13);
          }
        } else {
          byte[] bArr11 = new byte[12];
          System.arraycopy(byteArray, 0, bArr11, 12 - length, length);
          byteArray = bArr11;
        }
      }
      // The nonce for this message is the base nonce XOR the padded counter.
      xor = Hex.xor(expand2, byteArray);
      // The limit is checked after the nonce is built but before the increment. Once the counter
      // reaches the modulus, the call fails.
      if (aesGcmHkdfStream.counter.compareTo(aesGcmHkdfStream.modulus) >= 0) {
        throw new GeneralSecurityException("message limit reached");
      }
      aesGcmHkdfStream.counter = aesGcmHkdfStream.counter.add(BigInteger.ONE);
    }
    // The output is the second parsed value followed by the AEAD result over the plaintext, with
    // empty associated data.
    return Hex.concat(bArr3, aesGcmHkdfStream.params.encrypt(expand, xor, bArr, bArr10));
  }
}
