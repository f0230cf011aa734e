/*
 * Runs one of three signal jobs on a single Loader source and returns its result from call(). Type
 * 0 takes one content fetch request off a shared queue and wakes a waiting fetch task. It then
 * turns the request's fingerprints into a Bundle. Type 1 reads flags to decide whether to fetch
 * local and paid signals, then packages them with the paid options in a SignalResult. Any other
 * type wraps a SignalTask3 signal list.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Runs one of three jobs chosen by taskType: 0 loads content fingerprints, 1 builds the per-app
 * signal result, and any other value wraps the SignalTask3 signal list. source must be the type that job
 * casts it to.
 */
public final class SignalCallable2 implements Callable {
    /**
     * Not read for type 0, so any Loader works there.
     */
    public final Loader source;
    public final int taskType;


    @Override
    public final Object call() {
        // Any value other than 0 or 1, negatives included, falls through to buildSignal2.
        switch (taskType) {
            case 0:
                return loadData();
            case 1:
                return buildSignal();
            default:
                return buildSignal2();
        }
    }

    /**
     * Both bundles start empty, so a fetch that its flag disables leaves that bundle empty in the
     * returned result.
     */
    private final SignalResult buildSignal() {
        SignalBundle localSignals;
        ContextTask contextTask = (ContextTask) source;
        ContextTask task = contextTask;
        task.getClass();
        try {
            Context context = task.context;
            boolean isPaid = task.settings.hasValidAdUnit();
            localSignals = new SignalBundle();
            SignalBundle nonPersistentSignals = new SignalBundle();
            // A paid request with PAID_SIGNAL_ENABLED off returns right away with the
            // single-argument result and fetches nothing.
            if (isPaid) {
                BooleanFlag flag = Flags2.PAID_SIGNAL_ENABLED;
                if (!((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue()) {
                    return new SignalResult(true);
                }
            }
            // The flag is picked by isPaid; for example, a non-paid request with
            // CLIENT_ENABLED_NON_PAID true fetches local signals.
            boolean refreshAll = false;
            if (isPaid) {
                BooleanFlag flag = Flags2.CLIENT_ENABLED_PAID;
                refreshAll = ((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue();
            } else {
                BooleanFlag flag = Flags2.CLIENT_ENABLED_NON_PAID;
                refreshAll = ((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue();
            }

            if (refreshAll) {
                SignalClient client = SignalClientFactory.createClient(context);
                LongFlagValue timeoutFlag = Flags2.CLIENT_TIMEOUT;
                long duration = ((Long) zzba.zzc().getFlagValue(timeoutFlag)).longValue();
                boolean apiEnabled = zzt.zzo().getAdUtil().zzP();
                // The fetch holds the factory class lock, so callables running at once perform
                // these fetches one at a time.
                synchronized (SignalClientFactory.class) {
                    localSignals = client.fetchSignals(null, null, duration, apiEnabled);
                }
            }
            // Both options stay true when fetchPaid is false, since the paid client is never
            // consulted.
            boolean paidPublisher = true;
            boolean paidUser = true;
            boolean fetchPaid = false;
            if (isPaid) {
                BooleanFlag flag = Flags2.PAID_CLIENT_ENABLED_PAID;
                fetchPaid = ((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue();
            } else {
                BooleanFlag flag = Flags2.PAID_CLIENT_ENABLED_NON_PAID;
                fetchPaid = ((Boolean) zzba.zzc().getFlagValue(flag)).booleanValue();
            }

            if (fetchPaid) {
                SignalClient paidClient = PaidSignalClientFactory.createClient(context);
                LongFlagValue paidTimeout = Flags2.PAID_CLIENT_TIMEOUT;
                long paidDuration = ((Long) zzba.zzc().getFlagValue(paidTimeout)).longValue();
                boolean paidApiEnabled = zzt.zzo().getAdUtil().zzP();
                synchronized (PaidSignalClientFactory.class) {
                    // Nothing is fetched when the publisher has opted out.
                    if (!paidClient.store.preferences.getBoolean("paidv2_publisher_option", true)) {
                        nonPersistentSignals = new SignalBundle();
                    } else {
                        nonPersistentSignals = paidClient.fetchSignals(null, null, paidDuration, paidApiEnabled);
                    }
                }

                // Read after the lock is released, with true passed as the default for each key.
                paidPublisher = paidClient.store.preferences.getBoolean("paidv2_publisher_option", true);
                paidUser = paidClient.store.preferences.getBoolean("paidv2_user_option", true);
            }
            return new SignalResult(localSignals, nonPersistentSignals, paidPublisher, paidUser, isPaid);
        } catch (IOException exception) {
            zzt.zzo().reportException("PerAppIdSignal", exception);
            return new SignalResult(task.settings.hasValidAdUnit());
        }
    }

    /**
     * The Bundle stays null when no content task exists, when fetching is not allowed, or when no
     * key was written.
     */
    private final TaskResult loadData() {
        zzt.zzp();
        ContentFetchTask contentTask = zzt.zzo().getAdUtil().zzg();
        Bundle bundle = null;
        if (contentTask != null) {
            // Proceeds unless both zzM and zzN return true.
            boolean fetchAllowed = !zzt.zzo().getAdUtil().zzM() || !zzt.zzo().getAdUtil().zzN();
            if (fetchAllowed) {
                ContentFetchTask task = contentTask;
                // waiting is cleared and waitLock notified under the same lock, so a thread
                // waiting on waitLock can resume.
                if (task.waiting) {
                    synchronized (task.waitLock) {
                        task.waiting = false;
                        task.waitLock.notifyAll();
                        Logger3.debug("ContentFetchThread: wakeup");
                    }
                }

                RequestQueue queue = task.requestQueue;
                boolean removeOnUse = task.removeOnUse;

                ContentFetchRequest item = null;
                // Selection and removal happen under queue.lock, so two callables cannot dequeue
                // the same request.
                synchronized (queue.lock) {
                    if (queue.entries.isEmpty()) {
                        Logger3.debug("Queue empty");
                    } else {
                        // A single entry is taken without comparison: it is removed when
                        // removeOnUse is set. Otherwise it stays queued and its priority drops by
                        // 100, for example from 250 to 150.
                        if (queue.entries.size() < 2) {
                            item = (ContentFetchRequest) queue.entries.get(0);
                            if (removeOnUse) {
                                queue.entries.remove(0);
                            } else {
                                synchronized (item.priorityLock) {
                                    item.priority = item.priority - 100;
                                }
                            }
                        } else {
                            // Takes the first request with the highest priority off the queue.
                            int maxPriority = Integer.MIN_VALUE;
                            int index = 0;
                            int bestIndex = 0;

                            Iterator iterator = queue.entries.iterator();
                            while (iterator.hasNext()) {
                                ContentFetchRequest candidate = (ContentFetchRequest) iterator.next();
                                int candidatePriority = candidate.priority;
                                // Strict comparison keeps the earliest of equal priorities; with
                                // priorities 5, 9, 9 the request at index 1 is chosen.
                                if (candidatePriority > maxPriority) {
                                    maxPriority = candidatePriority;
                                    item = candidate;
                                    bestIndex = index;
                                }
                                index++;
                            }

                            // With two or more entries the chosen request is always removed,
                            // whatever removeOnUse says.
                            queue.entries.remove(bestIndex);
                        }
                    }
                }

                String fingerprintText;
                String verticalFingerprint;
                String savedFingerprint;
                // A dequeued request supplies the fingerprints and passes the non-null ones to zzw
                // and zzy. Without one, the values come from zzj and zzk, and no saved fingerprint
                // exists.
                if (item != null) {
                    fingerprintText = item.fingerprint;
                    savedFingerprint = item.versionFingerprint;
                    verticalFingerprint = item.verticalHash;

                    if (fingerprintText != null) {
                        zzt.zzo().getAdUtil().zzw(fingerprintText);
                    }

                    if (verticalFingerprint != null) {
                        zzt.zzo().getAdUtil().zzy(verticalFingerprint);
                    }
                } else {
                    fingerprintText = zzt.zzo().getAdUtil().zzj();
                    verticalFingerprint = zzt.zzo().getAdUtil().zzk();
                    savedFingerprint = null;
                }

                bundle = new Bundle(1);
                if (!zzt.zzo().getAdUtil().zzN()) {
                    // A null or empty vertical hash is stored as no_hash, so this key is always
                    // present whenever zzN is false.
                    if (verticalFingerprint != null && !TextUtils.isEmpty(verticalFingerprint)) {
                        bundle.putString("v_fp_vertical", verticalFingerprint);
                    } else {
                        bundle.putString("v_fp_vertical", "no_hash");
                    }
                }

                if (fingerprintText != null && !zzt.zzo().getAdUtil().zzM()) {
                    bundle.putString("fingerprint", fingerprintText);
                    // equals is false for a null argument, so the fallback path and any request
                    // without a version fingerprint also write v_fp.
                    if (!fingerprintText.equals(savedFingerprint)) {
                        bundle.putString("v_fp", savedFingerprint);
                    }
                }

                // An empty Bundle is turned into null, so callers never receive an empty one.
                if (bundle.isEmpty()) {
                    bundle = null;
                }
            }
        }
        // Type 0 marks loadData output, as type 1 marks buildSignal2 output.
        return new TaskResult(bundle, 0);
    }

    /**
     * Returns a type 1 result carrying the SignalTask3 signal list.
     */
    private final TaskResult buildSignal2() {
        SignalTask3 signalTask = (SignalTask3) source;
        return new TaskResult(signalTask.signals, 1);
    }

    public SignalCallable2(Loader source, int taskType) {
        this.taskType = taskType;
        this.source = source;
    }
}
