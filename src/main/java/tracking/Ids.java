package tracking;

import java.security.SecureRandom;

/** The random source that new ids are drawn from. */
public final class Ids {
    public static final SecureRandom RANDOM = new SecureRandom();

    private Ids() {
    }
}
