/*
 * As a critical section, records a dropped count for each entry of a map from string keys to
 * Integer counts, all under INVALID_PAYLOD, through the Uploader's metrics store. As a listener
 * hook, it switches on kind between a_2.final_ and onExpired on a tasks.TaskRunner.
 */
package dispatch;

import app.model.TimedPayload;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import sync.SynchronizationGuard;

import java.util.Iterator;
import java.util.Map;

import upload.Uploader;

public final class MapDispatcher implements p_2.a_2, SynchronizationGuard.CriticalSection, ApiNotifier.Mapper.MapperFactory {
    public final int kind;
    public final Object target;
    public final Object second;

    public MapDispatcher(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object execute() {
        Uploader coordinator = (Uploader) this.target;
        Map map = (Map) this.second;
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each value must be an Integer and each key a String; an entry "x" -> 3 records 3
            // drops for "x", and a null value would throw on unboxing.
            int intValue = ((Integer) entry.getValue()).intValue();
            TimedPayload.FailureReason failureReason = TimedPayload.FailureReason.INVALID_PAYLOD;
            coordinator.metricsStore.recordDropped(intValue, failureReason, (String) entry.getKey());
        }
        // Returns null; the work is done through recordDropped.
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.final_((b_2.a_2) this.target, (e_2) this.second, (b_2) listener);
                return;
            default:
                ((tasks.TaskRunner) listener).onExpired();
                return;
        }
    }
}
