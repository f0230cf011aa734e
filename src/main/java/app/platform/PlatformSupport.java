package app.platform;

import app.util.random.RandomSource;
import app.util.random.ThreadLocalRandomSource;

/** What the running Java platform offers: a default random source and suppressed exceptions. */
public final class PlatformSupport {
    public static final PlatformSupport CURRENT = new PlatformSupport();
    public static final PlatformSupport IMPLEMENTATION = CURRENT;

    /** One java.util.Random per thread. */
    public RandomSource defaultRandom() {
        return new ThreadLocalRandomSource();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) cause.addSuppressed(exception);
    }
}
