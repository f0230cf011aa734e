package app.ads4;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Gives each thread its own SecureRandom, so no instance is shared between threads.
 */
public final class SecureRandomThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        Random result = new SecureRandom();
        // Forces the generator to seed itself before it is handed out.
        result.nextLong();
        return result;
    }
}
