package app.dialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide switches of the availability checks: each is set at most once per process. */
public final class Flags {
    /** Set once the availability check has run. */
    public static final AtomicBoolean enabled = new AtomicBoolean();
    /** Set once the availability notification has been cancelled. */
    public static final AtomicBoolean cancelled = new AtomicBoolean();

    private Flags() {
    }
}
