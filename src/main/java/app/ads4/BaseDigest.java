package app.ads4;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the text hashers: one MD5 digest (the algorithm DefaultWordHasher uses for the same
 * content hashes), created on first use and shared under lock; null when the platform lacks it.
 */
public abstract class BaseDigest {
    public final Object lock = new Object();
    private MessageDigest shared;

    public abstract byte[] hash(String text);

    public final MessageDigest getDigest() {
        synchronized (this.lock) {
            if (this.shared == null) {
                try {
                    this.shared = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
            return this.shared;
        }
    }
}
