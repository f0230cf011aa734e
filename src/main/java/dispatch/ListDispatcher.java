/*
 * Combines a critical section that requests an upload for every stored priority level with a
 * listener hook. execute lists all levels from the WorkerExecutor's store, calls its scheduler's
 * upload with 1 for each, and returns null. invoke switches on kind: 0 calls a_2.abstract_, 2
 * reports a summary of a RegistryEntry to a registry listener, and every other kind, including 1,
 * calls onReset on a tasks.TaskRunner.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

import sync.SynchronizationGuard;

import java.util.List;

import resources.ResourcePool;

import transport.PriorityLevel;

import upload.WorkerExecutor;

import registry.ListenerRegistry;
import registry.RegistryConstants;
import registry.RegistryEntry;

public final class ListDispatcher implements p_2.a_2, SynchronizationGuard.CriticalSection, ApiNotifier.Mapper.MapperFactory, ResourcePool.Listener {
    public final int kind;
    public final Object target;

    public ListDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        WorkerExecutor rescheduler = (WorkerExecutor) this.target;
        for (PriorityLevel priorityLevel : (List<PriorityLevel>) rescheduler.store.listAll()) {
            // An empty list schedules nothing; the second argument is fixed at 1 for every level.
            rescheduler.scheduler.upload(priorityLevel, 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.abstract_((b_2.a_2) this.target, (b_2) listener);
                return;
            case 2:
                RegistryEntry registryEntry = (RegistryEntry) this.target;
                ((ListenerRegistry.RegistryListener) listener).onEntryChanged(RegistryConstants.summarize(registryEntry));
                return;
            default:
                ((tasks.TaskRunner) listener).onReset();
                return;
        }
    }
}
