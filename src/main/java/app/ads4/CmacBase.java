/*
 * Seals and opens messages under one key. encryptInto runs the plaintext through the cipher into
 * the caller's buffer and appends a Poly1305 tag; decryptFrom checks that tag before decrypting.
 * Each call derives the MAC key from the nonce and authenticates the aad with the ciphertext, not
 * the plaintext.
 */
package app.ads4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import javax.crypto.AEADBadTagException;

/**
 * ChaCha20-Poly1305 (RFC 8439) over a caller-given nonce; subclasses give the ChaCha core, which
 * fixes the nonce size. Output is the ciphertext followed by the 16-byte tag.
 */
public abstract class CmacBase {
    private final ChaChaCipherCore cipher;

    public CmacBase(byte[] key) throws GeneralSecurityException {
        // Counter 1 is the first data block because macKey takes block 0 of each nonce for the MAC
        // key.
        this.cipher = createCipher(1, key);
    }

    public abstract ChaChaCipherCore createCipher(int initialCounter, byte[] key) throws InvalidKeyException;

    public final void encryptInto(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] aad)
            throws GeneralSecurityException {
        if (output.remaining() < plaintext.length + Poly1305.MAC_TAG_SIZE_IN_BYTES) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int start = output.position();
        cipher.process(nonce, output, ByteBuffer.wrap(plaintext));
        // The duplicate, bounded from start to the current position, covers exactly the ciphertext
        // just written without moving output, so the tag lands right after it.
        ByteBuffer ciphertext = output.duplicate();
        ciphertext.position(start);
        ciphertext.limit(output.position());
        output.put(Poly1305.computeMac(macKey(nonce), macData(aad, ciphertext)));
    }

    public final byte[] decryptFrom(ByteBuffer ciphertext, byte[] nonce, byte[] aad) throws GeneralSecurityException {
        if (ciphertext.remaining() < Poly1305.MAC_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int start = ciphertext.position();
        byte[] tag = new byte[Poly1305.MAC_TAG_SIZE_IN_BYTES];
        // The tag is the last 16 bytes before the limit. The limit is then lowered, so the
        // caller's buffer is left covering only the ciphertext.
        ciphertext.position(ciphertext.limit() - Poly1305.MAC_TAG_SIZE_IN_BYTES);
        ciphertext.get(tag);
        ciphertext.position(start);
        ciphertext.limit(ciphertext.limit() - Poly1305.MAC_TAG_SIZE_IN_BYTES);
        try {
            // The tag is checked before anything is decrypted, so a tampered message gives
            // AEADBadTagException and no plaintext. The duplicate keeps ciphertext's position
            // intact for the cipher.
            Poly1305.verifyMac(macKey(nonce), macData(aad, ciphertext.duplicate()), tag);
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
        cipher.process(nonce, plaintext, ciphertext);
        return plaintext.array();
    }

    /** The Poly1305 key: the first 32 bytes of the keystream block with counter 0. */
    private byte[] macKey(byte[] nonce) {
        byte[] key = new byte[Poly1305.MAC_KEY_SIZE_IN_BYTES];
        cipher.keystreamBlock(0, nonce).get(key);
        return key;
    }

    /** aad and ciphertext, each zero-padded to 16 bytes, then both lengths as 8-byte little-endian. */
    private static byte[] macData(byte[] aad, ByteBuffer ciphertext) {
        // Sizes round up to a multiple of 16. For example, 5 bytes of aad pad to 16 and 20 bytes
        // of ciphertext pad to 32, so data is 16 + 32 + 16 = 64 bytes.
        int aadPadded = (aad.length + 15) / 16 * 16;
        int ciphertextLength = ciphertext.remaining();
        int ciphertextPadded = (ciphertextLength + 15) / 16 * 16;
        ByteBuffer data = ByteBuffer.allocate(aadPadded + ciphertextPadded + 16).order(ByteOrder.LITTLE_ENDIAN);
        data.put(aad);
        data.position(aadPadded);
        data.put(ciphertext);
        data.position(aadPadded + ciphertextPadded);
        data.putLong(aad.length);
        data.putLong(ciphertextLength);
        return Arrays.copyOf(data.array(), data.capacity());
    }
}
