/*
 * Builds a RawKeyCipher, registered as a SymmetricCipher primitive, from a key's raw bytes.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class RawKeyCipherFactory extends KeyFactory{
	
	public RawKeyCipherFactory(){
		super(SymmetricCipher.class);
	}

	@Override
	public final Object getPrimitive(AdRequestConfig4 ep) throws GeneralSecurityException{
		// Any key that is not a RawCipherKey fails here with ClassCastException.
		RawCipherKey key = (RawCipherKey)ep;
		byte[] bytes = key.getKeyValue().toBytes();
		return new RawKeyCipher(bytes);
	}
}
