package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p_2;

import sync.SynchronizationGuard;

import transport.PriorityLevel;

import upload.Uploader;

/**
 * Here kind holds an object, not a switch value. invoke passes it to a_2, and execute treats it as
 * the Uploader.
 */
public final class RequestExecutor implements p_2.a_2, SynchronizationGuard.CriticalSection {
    public final Object kind;
    public final Object target;

    public RequestExecutor(Object kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.i((b_2.a_2) this.kind, (ac) this.target, (b_2) listener);
    }

    @Override
    public final Object execute() {
        Uploader coordinator = (Uploader) this.kind;
        PriorityLevel priorityLevel = (PriorityLevel) this.target;
        return coordinator.store.hasEvents(priorityLevel);
    }
}
