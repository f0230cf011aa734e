package app.ads4;

/** Runnables that a scheduler runs after a delay. */
public final class DelayedTasks {
    private DelayedTasks() {
    }

    /**
     * The load timeout ScheduledAdTimeout schedules (kind 5). It runs only when onAdLoaded did not
     * cancel it first, and marks the load as timed out, so a late onAdLoaded is dropped. Nothing in
     * the code shows how a timeout is reported (ScheduledAdTimeout's failure path would need a
     * message no file gives), so no listener is told here.
     */
    public static final class Timeout implements Runnable {
        public final Object target;
        public final int kind;

        public Timeout(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public final void run() {
            ((ScheduledAdTimeout) target).destroyed = true;
        }
    }
}
