package app.ads4;

/**
 * The connection monitor a device-signal snapshot (SignalWriter) reads: the start and end time of
 * the current connection, its count and the id of the record being written, each guarded by its
 * own lock.
 */
public final class ConnectionMonitor {
    public final Object startTimeLock = new Object();
    public long startTime;
    public final Object endTimeLock = new Object();
    public long endTime;
    public final Object countLock = new Object();
    public int count;
    public final Object recordIdLock = new Object();
    public long recordId;
}
