/*
 * Builds the 16-word ChaCha input block for a 12-byte nonce: the shared constants, the eight key
 * words kept in state, the block counter, then the nonce.
 */
package app.ads4;

import java.security.InvalidKeyException;

/** The ChaCha20 core of RFC 8439: a 12-byte nonce and a 32-bit block counter. */
public final class CmacCipher extends ChaChaCipherCore {
    public CmacCipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public final int getNonceSize() {
        return 12;
    }

    @Override
    public final int[] computeBlock(int counter, int[] nonce) {
        // The nonce arrives as 32-bit words, so 12 bytes means exactly three. A 16-byte nonce
        // would be reported as 128-bit.
        if (nonce.length != 3) {
            throw new IllegalArgumentException(
                    String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }
        int[] block = new int[16];
        System.arraycopy(ChaCha20.sigma, 0, block, 0, ChaCha20.sigma.length);
        System.arraycopy(state, 0, block, ChaCha20.sigma.length, 8);
        block[12] = counter;
        System.arraycopy(nonce, 0, block, 13, 3);
        return block;
    }
}
