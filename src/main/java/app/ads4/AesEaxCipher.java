package app.ads4;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-EAX with a random IV of 12 or 16 bytes: output is the IV, the ciphertext and the 16-byte tag.
 */
public final class AesEaxCipher implements SymmetricCipher {
    private static final int BLOCK_SIZE = 16;
    private static final int TAG_SIZE = 16;
    private final SecretKeySpec key;
    private final int ivSize;
    // The OMAC subkeys: b pads a full last block, p a partial one.
    private final byte[] b;
    private final byte[] p;

    public AesEaxCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        KeyValidator.validateAesKeySize(key.length);
        if (ivSize != 12 && ivSize != 16) {
            throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
        }
        this.ivSize = ivSize;
        this.key = new SecretKeySpec(key, "AES");
        Cipher ecb = ecb();
        b = doubled(ecb.doFinal(new byte[BLOCK_SIZE]));
        p = doubled(b);
    }

    private Cipher ecb() throws GeneralSecurityException {
        Cipher ecb = (Cipher) CryptoEngines.CIPHERS.create("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, key);
        return ecb;
    }

    /** Multiplication by x in GF(2^128). */
    private static byte[] doubled(byte[] block) {
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE - 1; i++) {
            result[i] = (byte) ((block[i] << 1) ^ ((block[i + 1] & 0xff) >>> 7));
        }
        result[BLOCK_SIZE - 1] = (byte) ((block[BLOCK_SIZE - 1] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return result;
    }

    private static void xorInto(byte[] target, byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            target[i] ^= data[offset + i];
        }
    }

    /** OMAC (CMAC) of the block [0 ... 0, tag] followed by data. */
    private byte[] omac(Cipher ecb, int tag, byte[] data, int offset, int length) throws GeneralSecurityException {
        byte[] block = new byte[BLOCK_SIZE];
        block[BLOCK_SIZE - 1] = (byte) tag;
        if (length == 0) {
            xorInto(block, b, 0, BLOCK_SIZE);
            return ecb.doFinal(block);
        }
        block = ecb.doFinal(block);
        int position = 0;
        while (length - position > BLOCK_SIZE) {
            xorInto(block, data, offset + position, BLOCK_SIZE);
            block = ecb.doFinal(block);
            position += BLOCK_SIZE;
        }
        int rest = length - position;
        if (rest == BLOCK_SIZE) {
            xorInto(block, b, 0, BLOCK_SIZE);
        } else {
            xorInto(block, p, 0, BLOCK_SIZE);
            block[rest] ^= (byte) 0x80;
        }
        xorInto(block, data, offset + position, rest);
        return ecb.doFinal(block);
    }

    private byte[] ctr(byte[] counter, byte[] data, int offset, int length) throws GeneralSecurityException {
        Cipher ctr = (Cipher) CryptoEngines.CIPHERS.create("AES/CTR/NoPadding");
        ctr.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(counter));
        return ctr.doFinal(data, offset, length);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (plaintext.length > Integer.MAX_VALUE - ivSize - TAG_SIZE) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] iv = RandomBytes.randomBytes(ivSize);
        Cipher ecb = ecb();
        byte[] n = omac(ecb, 0, iv, 0, iv.length);
        byte[] h = omac(ecb, 1, aad, 0, aad.length);
        byte[] ciphertext = ctr(n, plaintext, 0, plaintext.length);
        byte[] tag = omac(ecb, 2, ciphertext, 0, ciphertext.length);
        byte[] output = Arrays.copyOf(iv, ivSize + ciphertext.length + TAG_SIZE);
        System.arraycopy(ciphertext, 0, output, ivSize, ciphertext.length);
        for (int i = 0; i < TAG_SIZE; i++) {
            output[ivSize + ciphertext.length + i] = (byte) (tag[i] ^ h[i] ^ n[i]);
        }
        return output;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length - ivSize - TAG_SIZE;
        if (length < 0) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        Cipher ecb = ecb();
        byte[] n = omac(ecb, 0, ciphertext, 0, ivSize);
        byte[] h = omac(ecb, 1, aad, 0, aad.length);
        byte[] tag = omac(ecb, 2, ciphertext, ivSize, length);
        for (int i = 0; i < TAG_SIZE; i++) {
            tag[i] ^= (byte) (h[i] ^ n[i]);
        }
        if (!MessageDigest.isEqual(tag, Arrays.copyOfRange(ciphertext, ivSize + length, ciphertext.length))) {
            throw new AEADBadTagException("tag mismatch");
        }
        return ctr(n, ciphertext, ivSize, length);
    }
}
