package ApiNotifier;

/**
 * Listener events: a MapperFactory is one event, run on each listener it is handed; a Binder
 * hands a listener the pending registration it waits on.
 */
public final class Mapper {
    private Mapper() {}

    /** One event, invoked once for each listener. */
    public interface MapperFactory {
        void invoke(Object listener);
    }

    /** Binds a listener to a pending registration. */
    public interface Binder {
        void bind(Object listener, PendingListener pendingListener);
    }
}
