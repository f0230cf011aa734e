/*
 * Builds XChaCha20 blocks. An HChaCha20 step turns the key and the first 16 nonce bytes into a
 * subkey, which then keys a ChaCha20 block that uses the last 8 nonce bytes.
 */
package app.ads4;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaChaCipherCore {

	@Override
	public final int getNonceSize(){
		return 24;
	}
	
	@Override
	public final int[] computeBlock(int rounds, int[] nonce){
		int nonceLen = nonce.length;
		
		if(nonceLen != 6){
			// Six 32-bit words make the 24 bytes of getNonceSize; a 4-word nonce, for example, is
			// reported as 128-bit.
			throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonceLen*32));
		}
		
		int[] block = new int[16];
		int[] state = this.state;
		int[] subkey = new int[16];
			
		// Derive a subkey from the key and the first four nonce words.
		System.arraycopy(ChaCha20.sigma, 0, subkey, 0, ChaCha20.sigma.length);
		System.arraycopy(state, 0, subkey, ChaCha20.sigma.length, 8);
		subkey[12] = nonce[0];
		subkey[13] = nonce[1];
		subkey[14] = nonce[2];
		subkey[15] = nonce[3];
		ChaCha20.doubleRounds(subkey);
			
		// After mixing, words 0 to 3 and 12 to 15 form the subkey; moving 12 to 15 into slots 4 to
		// 7 lets copyOf take all eight at once.
		subkey[4] = subkey[12];
		subkey[5] = subkey[13];
		subkey[6] = subkey[14];
		subkey[7] = subkey[15];
			
		int[] derivedKey = Arrays.copyOf(subkey, 8);
		System.arraycopy(ChaCha20.sigma, 0, block, 0, ChaCha20.sigma.length);
		System.arraycopy(derivedKey, 0, block, ChaCha20.sigma.length, derivedKey.length);
		// Word 12 is the block counter slot, and word 13 stays zero.
		block[12] = rounds;
		block[13] = 0;
		block[14] = nonce[4];
		block[15] = nonce[5];
			
		return block;
	}
	
	public XChaCha20Cipher(byte[] input, int iterations) throws InvalidKeyException{
		super(input, iterations);
	}
}
