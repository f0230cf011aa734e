package deferred;

import common.Subscriber;

/** The sink while its value has not come yet: it keeps nothing itself (registration.Registrar queues the subscribers). */
public final class PendingSink implements Sink {
    @Override
    public void register(Subscriber subscriber) {
    }
}
