/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, because Cipher instances keep state; a
 * failure to create one becomes an IllegalStateException.
 */
package app.ads4;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CryptoEngines.CIPHERS.create("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
