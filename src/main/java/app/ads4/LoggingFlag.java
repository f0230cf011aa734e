package app.ads4;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/** Holds a logger and a flag that enables extra logging. */
public final class LoggingFlag {
    public static final Logger logger = Logger.getLogger(LoggingFlag.class.getName());

    /** An atomic flag to enable or disable the extra logging. */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * The atomic flag is read on every call, so a change made on any thread takes effect at once.
     */
    public static boolean isEnabled() {
        if (enabled.get()) {
            return true;
        } else {
            return false;
        }
    }
}
