/*
 * Gives each thread its own AES cipher in ECB mode without padding, created on that thread's first
 * get(); creation failures surface as IllegalStateException.
 */
package app.ads4;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal2 extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        try {
            return (Cipher) CryptoEngines.CIPHERS.create("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
