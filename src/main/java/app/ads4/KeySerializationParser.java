package app.ads4;

import java.security.GeneralSecurityException;

/**
 * Turns a serialized key (TokenEntry, Tink's proto key serialization) into the key it stands for:
 * the function a key parser (DelegatingKeyManager) is built with. AdUtils3 is the HMAC one.
 */
public interface KeySerializationParser {
    AbstractFutureBase parseParameters(TokenEntry entry) throws GeneralSecurityException;
}
