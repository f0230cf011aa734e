/*
 * Runnable whose kind picks the job. Kind 0 loops, reporting CSI hits taken from a
 * ReportingClient's queue. Kind 1 flushes a CsiFlusher, and any other kind makes a CsiSender send
 * its pending data. The target must be of the type its kind casts to.
 */
package app.ads4;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

import java.util.LinkedHashMap;

public final class ReporterTask implements Runnable {

    public final int kind;
    public final Object target;

    public ReporterTask(Object obj, int i10) {
        kind = i10;
        target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ReportingClient reportingClient = (ReportingClient) target;
                while (true) {
                    try {
                        // take() blocks until a hit is queued. An interrupt is logged and is the
                        // only way this loop ends.
                        CsiHit csiHit = (CsiHit) reportingClient.queue.take();
                        Csi.Entry entry = csiHit.getEntry();
                        // Hits with an empty or null entry value are skipped. For the rest, the
                        // hit's map is read under both locks and merged with the client's pending
                        // map before reporting.
                        if (!TextUtils.isEmpty((String) entry.value)) {
                            LinkedHashMap map = reportingClient.pending;
                            LinkedHashMap build;
                            synchronized (csiHit.lock) {
                                // waits until the shared lock is free
                                synchronized (zzt.zzo().lock) {
                                }
                                build = csiHit.map;
                            }
                            reportingClient.report(reportingClient.merge(map, build), entry);
                        }
                    } catch (InterruptedException e10) {
                        Logger3.error("CsiReporter:reporter interrupted", e10);
                        return;
                    }
                }
            case 1:
                CsiFlusher.flush((CsiFlusher) target);
                return;
            default:
                ((CsiSender) target).sendPending();
                return;
        }
    }
}
