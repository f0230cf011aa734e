/*
 * Holds mutable session and app metadata for one key and controller, and every accessor here runs
 * the executor's worker-thread check. Each setter compares the new value with the old one, using
 * ResultSupplier.equalsNullSafe for objects and != for primitives. It ORs the difference into
 * changed, so callers can tell whether any setter altered a value. Two string setters turn empty
 * text into null before comparing, and the event list is stored as a private copy. Fields without
 * a setter here are public and can be written directly, which leaves changed untouched.
 */
package app.measurement;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.connection2.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class SessionState {
    public long eventCount;
    @Nullable
    public String label;
    @Nullable
    public String firebaseInstanceId;
    public long lastEventTime;
    @Nullable
    public String source;
    public long sessionCount;
    public long startTime;
    public long endTime;
    public long lastBundleTime;
    public long totalCount;
    public long firstInstallTime;
    public long elapsedTime;
    @Nullable
    public String origin;
    public long lastTimestamp;
    @Nullable
    public Boolean consentEnabled;
    public long lastLogTime;
    @Nullable
    public String appStore;
    @Nullable
    public String pendingId;
    /**
     * Raised whenever a setter sees a real difference; |= keeps it true once set, and nothing in
     * this class lowers it.
     */
    public boolean changed;
    /**
     * setEvents stores a copy here, so later edits to the caller's list are not seen.
     */
    @Nullable
    public ArrayList events;
    @Nullable
    public String note;
    public long offset;
    public boolean enabled;
    public long limit;
    public long firstEventTime;
    public boolean dirty;
    public long retryCount;
    @Nullable
    public String channel;
    @Nullable
    public String appVersion;
    /**
     * Its executor performs the worker-thread check in the constructor and in every accessor.
     */
    public final MeasurementController sessionContext;
    /**
     * Non-empty key fixed at construction and returned by getSessionKey.
     */
    public final String sessionKey;

    /**
     * A null controller and an empty key are rejected before the fields are set; the thread check
     * runs last.
     */
    @WorkerThread
    public SessionState(MeasurementController sessionContext, String sessionKey) {
        Preconditions.checkNotNullReference(sessionContext);
        Preconditions.checkNotEmpty(sessionKey);
        this.sessionContext = sessionContext;
        this.sessionKey = sessionKey;
        sessionContext.getExecutor().checkOnWorkerThread();
    }

    @WorkerThread
    public final void setAppStore(@Nullable String appStore) {
        sessionContext.getExecutor().checkOnWorkerThread();
        // Empty and null count as the same value: setAppStore("") over a null appStore leaves
        // changed as it was.
        if (TextUtils.isEmpty(appStore)) {
            appStore = null;
        }
        this.changed |= !ResultSupplier.equalsNullSafe(this.appStore, appStore);
        this.appStore = appStore;
    }

    @WorkerThread
    public final void setEventCount(long eventCount) {
        sessionContext.getExecutor().checkOnWorkerThread();
        // Example: setting eventCount 5 to 5 leaves changed as it was, while setting it to 6
        // raises it.
        this.changed |= this.eventCount != eventCount;
        this.eventCount = eventCount;
    }

    @WorkerThread
    public final void setSessionCount(long sessionCount) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.sessionCount != sessionCount;
        this.sessionCount = sessionCount;
    }

    @WorkerThread
    public final void setPendingId(@Nullable String pendingId) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= !ResultSupplier.equalsNullSafe(this.pendingId, pendingId);
        this.pendingId = pendingId;
    }

    @WorkerThread
    public final void setFirstEventTime(long firstEventTime) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.firstEventTime != firstEventTime;
        this.firstEventTime = firstEventTime;
    }

    /**
     * Reads are thread-checked as well as writes.
     */
    @Nullable
    @WorkerThread
    public final String getFirebaseInstanceId() {
        sessionContext.getExecutor().checkOnWorkerThread();
        return this.firebaseInstanceId;
    }

    @WorkerThread
    public final void setAppVersion(@Nullable String appVersion) {
        sessionContext.getExecutor().checkOnWorkerThread();
        // Same empty-to-null rule as setAppStore; the other string setters store empty text as
        // given.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = null;
        }
        this.changed |= !ResultSupplier.equalsNullSafe(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    @WorkerThread
    public final void setFirstInstallTime(long firstInstallTime) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.firstInstallTime != firstInstallTime;
        this.firstInstallTime = firstInstallTime;
    }

    @Nullable
    @WorkerThread
    public final String getAppStore() {
        sessionContext.getExecutor().checkOnWorkerThread();
        return this.appStore;
    }

    @WorkerThread
    public final void setLastBundleTime(long lastBundleTime) {
        // A negative time is rejected before the thread check runs.
        Preconditions.checkArgument(lastBundleTime >= 0L);
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    @WorkerThread
    public final void setSource(@Nullable String source) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= !ResultSupplier.equalsNullSafe(this.source, source);
        this.source = source;
    }

    @WorkerThread
    public final void setLastLogTime(long lastLogTime) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.lastLogTime != lastLogTime;
        this.lastLogTime = lastLogTime;
    }

    @WorkerThread
    public final void setOrigin(@Nullable String origin) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= !ResultSupplier.equalsNullSafe(this.origin, origin);
        this.origin = origin;
    }

    @WorkerThread
    public final void setEvents(@Nullable List events) {
        sessionContext.getExecutor().checkOnWorkerThread();
        // Lists compare by equals, so a different list with the same elements neither raises
        // changed nor replaces the stored copy. Passing null over a stored list clears it and
        // raises changed.
        if (!ResultSupplier.equalsNullSafe(this.events, events)) {
            this.changed = true;
            this.events = events != null ? new ArrayList<>(events) : null;
        }
    }

    @WorkerThread
    public final long getLastEventTime() {
        sessionContext.getExecutor().checkOnWorkerThread();
        return this.lastEventTime;
    }

    @WorkerThread
    public final void setLabel(@Nullable String label) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= !ResultSupplier.equalsNullSafe(this.label, label);
        this.label = label;
    }

    @Nullable
    @WorkerThread
    public final String getAppVersion() {
        sessionContext.getExecutor().checkOnWorkerThread();
        return this.appVersion;
    }

    // Returns the pending id and clears it
    @Nullable
    @WorkerThread
    public final String consumePendingId() {
        sessionContext.getExecutor().checkOnWorkerThread();
        // Clearing goes through setPendingId, so a non-null id raises changed; a second call
        // returns null.
        String pendingId = this.pendingId;
        setPendingId(null);
        return pendingId;
    }

    @WorkerThread
    public final String getSessionKey() {
        sessionContext.getExecutor().checkOnWorkerThread();
        return this.sessionKey;
    }

    @WorkerThread
    public final void setLastTimestamp(long lastTimestamp) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.lastTimestamp != lastTimestamp;
        this.lastTimestamp = lastTimestamp;
    }

    @Nullable
    @WorkerThread
    public final String getOrigin() {
        sessionContext.getExecutor().checkOnWorkerThread();
        return this.origin;
    }

    @WorkerThread
    public final void setFirebaseInstanceId(@Nullable String firebaseInstanceId) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= !ResultSupplier.equalsNullSafe(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    @WorkerThread
    public final void setEnabled(boolean enabled) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.enabled != enabled;
        this.enabled = enabled;
    }

    @Nullable
    @WorkerThread
    public final String getLabel() {
        sessionContext.getExecutor().checkOnWorkerThread();
        return this.label;
    }

    @WorkerThread
    public final void setLastEventTime(long lastEventTime) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    @WorkerThread
    public final void setChannel(@Nullable String channel) {
        sessionContext.getExecutor().checkOnWorkerThread();
        this.changed |= !ResultSupplier.equalsNullSafe(this.channel, channel);
        this.channel = channel;
    }
}
