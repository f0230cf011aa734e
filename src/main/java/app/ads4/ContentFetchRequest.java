package app.ads4;

/**
 * One page-content request as RequestQueue keeps it and SignalCallable2 takes it back off the queue:
 * its text (body, url), the fingerprints saved once it is used, and the numbers the queue ranks it
 * by. Score and priority are read under lock; priorityLock is the same lock.
 */
public final class ContentFetchRequest {
    public final Object lock = new Object();
    public final Object priorityLock = lock;
    public String body = "";
    public String url = "";
    public String fingerprint;
    public String versionFingerprint;
    public String verticalHash;
    public boolean useFixedScore;
    public int priorityWeight;
    public int priority;
    public int score;
    public int peakScore;
    public int sequenceNumber;
}
