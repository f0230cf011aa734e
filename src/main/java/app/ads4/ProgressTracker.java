package app.ads4;

/** Counts progress: ProgressIncrementer adds its delta to it (a negative delta lowers it). */
public class ProgressTracker implements ProgressListener {
    public int progress;
}
