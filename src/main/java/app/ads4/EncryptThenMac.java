package app.ads4;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * An AEAD from a cipher and a MAC: the tag covers the associated data, the ciphertext and the data's bit length.
 */
public final class EncryptThenMac implements SymmetricCipher {
    private final ByteCipher cipher;
    private final MacPrimitive mac;
    private final int macLength;

    public EncryptThenMac(ByteCipher cipher, MacPrimitive mac, int macLength) {
        this.cipher = cipher;
        this.mac = mac;
        this.macLength = macLength;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = cipher.encrypt(plaintext);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        return Hex.concat(ciphertext, mac.computeMac(Hex.concat(aad, ciphertext, bitLength(aad))));
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < macLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] raw = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - macLength);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - macLength, ciphertext.length);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        mac.verifyMac(tag, Hex.concat(aad, raw, bitLength(aad)));
        return cipher.decrypt(raw);
    }

    private static byte[] bitLength(byte[] aad) {
        return ByteBuffer.allocate(8).putLong(8L * aad.length).array();
    }
}
