package app.ads4;

/** Whether the debug-only checks run: off in this release build. */
public final class DebugFlags {
    public static final boolean ENABLED = false;

    private DebugFlags() {
    }
}
