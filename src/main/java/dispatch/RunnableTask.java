/*
 * Runs one of four actions chosen by kind on a single target. Kinds 0 to 2 are one-line calls:
 * a_2.o, running a job handle now, or starting a playback controller's worker. Any other kind
 * synchronizes a stored state record: under StateSyncer.LOCK it loads the record, relabels a
 * record in status 1 or 2 as status 3 and saves it. Then, outside the lock, it publishes the
 * record and queues a StateNotifier on the syncer's executor.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;

import timing.Clock;

import work.Job;
import work.JobQueue;

import state.StateRecord;
import state.StateStore;

import sync.StateNotifier;
import sync.StateSyncer;

import app.player.controls.PlaybackController;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                a_2.o((a_2) this.target);
                return;
            case 1:
                ((Job.Handle) (JobQueue.Item) this.target).runNow();
                return;
            case 2:
                ((PlaybackController) this.target).worker.start();
                return;
            default:
                StateSyncer syncer = (StateSyncer) this.target;
                StateRecord record;
                synchronized (StateSyncer.LOCK) {
                    boolean matches = false;
                    Clock clock = syncer.clock;
                    // The clock ticks before the trace begins, and the trace is ended in finally
                    // even when load or save throws.
                    clock.tick();
                    trace.CompletionListener listener = trace.CompletionListener.begin(clock.source);
                    try {
                        record = syncer.store.load();
                        int status = record.status;
                        if (status == 2 || status == 1) {
                            matches = true;
                        }
                        // records in status 1 or 2 are relabelled and stored with status 3
                        if (matches) {
                            String label = syncer.createLabel(record);
                            StateStore store = syncer.store;
                            StateRecord.Builder builder = new StateRecord.Builder(record);
                            builder.label = label;
                            builder.setStatus(3);
                            record = builder.build();
                            store.save(record);
                        }
                    } finally {
                        // begin may return null, so end is called only when a listener was
                        // returned.
                        if (listener != null) {
                            listener.end();
                        }
                    }
                }
                // Publishing and notifying run after the lock is released, using the record as
                // saved; for example, status 2 comes out as status 3 with a new label, while
                // status 0 or 3 passes through as loaded.
                syncer.publish(record);
                syncer.executor.execute(new StateNotifier(syncer));
                return;
        }
    }
}
