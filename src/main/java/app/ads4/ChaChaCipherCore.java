/*
 * Implements a ChaCha-style stream cipher over a 32-byte key stored as words. Subclasses supply
 * the initial block from a counter and the nonce words, and the required nonce size.
 * keystreamBlock mixes a copy of that block with ChaCha20.doubleRounds, adds it back and emits 64
 * little-endian bytes. process XORs one such block per 64 input bytes into out, with block i using
 * counter + i.
 */
package app.ads4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaChaCipherCore {
    /**
     * The key as 32-bit words.
     */
    public int[] state;

    /**
     * The counter value to start with.
     */
    public final int counter;

    public ChaChaCipherCore(byte[] key, int counter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException(
                    "The key length in bytes must be 32.");
        }
        state = ChaCha20.bytesToWords(key);
        this.counter = counter;
    }

    public abstract int[] computeBlock(int counter, int[] nonce);

    public abstract int getNonceSize();

    public final void process(byte[] nonce, ByteBuffer out, ByteBuffer in)
            throws GeneralSecurityException {
        if (nonce.length != getNonceSize()) {
            throw new GeneralSecurityException(
                    "The nonce length (in bytes) must be " + getNonceSize());
        }

        int limit = in.remaining();
        // One more block than there are full blocks: 130 bytes give 3 blocks with the last XORing
        // 2 bytes, and 128 bytes give 3 blocks with the last XORing 0.
        int numBlocks = limit / 64 + 1;
        for (int i = 0; i < numBlocks; i++) {
            ByteBuffer keyStreamBlock = keystreamBlock(counter + i, nonce);
            if (i == numBlocks - 1) {
                Hex.xor(out, in, keyStreamBlock, limit % 64);
            } else {
                Hex.xor(out, in, keyStreamBlock, 64);
            }
        }
    }

    public final ByteBuffer keystreamBlock(int counter, byte[] nonce) {
        int[] block = computeBlock(counter, ChaCha20.bytesToWords(nonce));
        // Shuffle a copy of the block and add it to the block.
        int[] shuffledState = block.clone();
        ChaCha20.doubleRounds(shuffledState);
        for (int i = 0; i < 16; i++) {
            block[i] += shuffledState[i];
        }
        ByteBuffer output = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        output.asIntBuffer().put(block, /* offset= */ 0, 16);
        return output;
    }
}
