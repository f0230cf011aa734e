/*
 * Handles the AES-GCM key type: it names the type URL, reports version 2, parses serialized keys
 * and validates them. Validation checks the key's params through validateVersion and the byte
 * length of the key value through validateAesKeySize.
 */
package app.ads4;

import java.security.GeneralSecurityException;

/**
 * Key manager for keys of type {@code type.googleapis.com/google.crypto.tink.AesGcmKey}.
 */
public final class AesGcmKeyHandler extends KeyManagerBase {
	
	public AesGcmKeyHandler() {
		super(AesGcmKeyMessage.class, new AesGcmKeyManager2());
	}
	
	/**
	 * Builds a FlagsMessage3 holding the given flags and pairs it with the second argument in a
	 * TaggedValue; ensureMutable is called before the builder's instance is written.
	 */
	public static TaggedValue createKeyFormat(int flags, int couldBeIv) {
		MessageBuilder params = FlagsMessage3.newBuilder();
		params.ensureMutable();
		FlagsMessage3.setFlags((FlagsMessage3) params.instance, flags);
		
		FlagsMessage3 someParams = (FlagsMessage3) params.build();
		return new TaggedValue(someParams, couldBeIv);
	}
	
	@Override
	public int getVersion() {
		return 2;
	}
	
	@Override
	public KeyTypeManager createKey() {
		return new AesGcmKeyFactory();
	}
	
	@Override
	public String getKeyTypeName() {
		return "type.googleapis.com/google.crypto.tink.AesGcmKey";
	}
	
	@Override
	public int getKeyVersion() {
		return 2;
	}
	
	@Override
	public AdRequestConfig4 parseKey(ByteSequence byteString) throws InvalidProtocolException {
		// Parses with the empty extension cache, so no extensions are looked up.
		return AesGcmKeyMessage.parseFrom(byteString, ExtensionCache.EMPTY);
	}
	
	@Override
	public void validateKey(AdRequestConfig4 tn) throws GeneralSecurityException {
		AesGcmKeyMessage z = (AesGcmKeyMessage) tn;
		
		// Either check throws GeneralSecurityException when it fails.
		KeyValidator.validateVersion(z.getParams());
		
		KeyValidator.validateAesKeySize(z.getKeyValue().size());
	}
}
