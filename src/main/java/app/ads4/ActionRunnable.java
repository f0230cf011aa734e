/*
 * Runs one of several deferred actions, chosen by an integer kind that is fixed at construction.
 * The untyped state and target fields mean something different for each kind. Kinds 0 and 1 have
 * typed constructors, and the generic constructor accepts any kind. run() casts state and target
 * to the types its branch expects, so a mismatched pair throws ClassCastException.
 */
package app.ads4;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    public final Object state;
    public final Object target;
    public final int type;

    /**
     * The caller must match the objects to the kind: 0 takes an ExtractorSelector state with a
     * SampleStreamPeriod target, 2 an AdWebView with a JSONObject, and 3 an AdSessionBase target.
     */
    public ActionRunnable(int type, Object state, Object target) {
        this.type = type;
        this.state = state;
        this.target = target;
    }

    public ActionRunnable(AdViewHolder viewHolder, String url) {
        this.type = 1;
        this.target = viewHolder;
        this.state = url;
    }

    public ActionRunnable(SampleStreamPeriod periodHolder, ExtractorSelector outputWriter) {
        this.type = 0;
        this.target = periodHolder;
        this.state = outputWriter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ExtractorSelector outputWriter = (ExtractorSelector) this.state;
                if (outputWriter.selectedExtractor != null) {
                    outputWriter.selectedExtractor = null;
                }
                int trackCount = ((SampleStreamPeriod) this.target).sampleQueues.size();
                for (int i = 0; i < trackCount; i++) {
                    StreamBuffer sampleQueue = (StreamBuffer) ((SampleStreamPeriod) this.target).sampleQueues.valueAt(i);
                    // Every queue's counter is swapped to 2, but reset runs only where the
                    // previous value was 0; queues holding any other value are left untouched.
                    if (sampleQueue.writers.getAndSet(2) == 0) {
                        sampleQueue.reset();
                    }
                }
                return;
            case 1:
                return;
            case 2:
                ((AdWebView) this.state).logEvent("AFMA_updateActiveView", (JSONObject) this.target);
                return;
            case 3:
                AdSessionBase session = (AdSessionBase) this.target;
                // The stored app settings (the ad-state store's zzh(), "" when none; the chain from a lookup of
                // the ads library).
                String value = zzt.zzo().getAdUtil().zzh();
                // TextUtils.isEmpty treats null and "" alike, so either one fails the session with
                // a bare Exception instead of a value.
                if (!TextUtils.isEmpty(value)) {
                    session.set(value);
                    return;
                } else {
                    session.setException(new Exception());
                    return;
                }
            default:
                // The default kind (an AdStateHolder's listeners told of a zze error) is
                // ErrorDispatchTask.
                return;
        }
    }
}
