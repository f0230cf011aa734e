/*
 * Gives each thread its own Mac. On a thread's first get, initialValue creates a Mac for
 * macConfig's algorithm through CryptoEngines.MACS and initialises it with macConfig's key.
 */
package app.ads4;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacConfig macConfig;

    public MacThreadLocal(MacConfig macConfig) {
        this.macConfig = macConfig;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) CryptoEngines.MACS.create(this.macConfig.algorithm);
            mac.init(this.macConfig.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
