/*
 * Acts as a listener hook, a subscriber registrar and a pending-event binder depending on how it
 * is used, with target taking a different type for each. invoke switches on kind between a_2.goto_
 * and onClosed on a tasks.TaskRunner. register adds a subscriber to a Registrar's current sink
 * under the registrar's lock. bind wraps a PendingListener in a PendingEvent and passes it to a
 * registry listener.
 */
package dispatch;

import ApiNotifier.PendingListener;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

import common.Subscriber;

import deferred.PendingSink;
import deferred.Sink;

import registration.Registrar;

import registry.ListenerRegistry;
import registry.RegistryConstants;

public final class StateListener implements p_2.a_2, ApiNotifier.Mapper.Binder, ApiNotifier.Mapper.MapperFactory, Sink {
    public final int kind;
    public final Object target;

    public StateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.goto_((b_2.a_2) this.target, (b_2) listener);
                return;
            default:
                ((tasks.TaskRunner) listener).onClosed();
                return;
        }
    }

    @Override
    public final void register(Subscriber subscriber) {
        Registrar registrar = (Registrar) this.target;
        // Locking the registrar makes the pending check, the queue add and the sink call one step
        // with respect to other code that locks the same registrar.
        synchronized (registrar) {
            // while the sink is still pending, the subscriber is also kept in the queue
            if (registrar.sink instanceof PendingSink) {
                registrar.queued.add(subscriber);
            }
            // The subscriber is registered with whatever sink is current, pending or not.
            registrar.sink.register(subscriber);
        }
    }

    @Override
    public final void bind(Object listener, PendingListener pendingListener) {
        RegistryConstants constants = (RegistryConstants) this.target;
        ListenerRegistry registry = constants.registry;
        ((ListenerRegistry.RegistryListener) listener).onPending(new ListenerRegistry.PendingEvent(pendingListener));
    }
}
