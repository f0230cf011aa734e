package app.ads4;

/** The app's key, with the scheduler its loads run on. */
public final class KeyedLoader {
    public final Scheduler scheduler;
    public final String key;

    public KeyedLoader(Scheduler scheduler, String key) {
        this.scheduler = scheduler;
        this.key = key;
    }
}
