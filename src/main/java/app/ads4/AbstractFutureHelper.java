package app.ads4;

import javax.annotation.CheckForNull;

/**
 * The atomic updates of an ErrorHandler3 future's value, waiter list and listener list, and of a
 * WaiterNode's links (Guava AbstractFuture's atomic helper). UnsafeHelper is the implementation.
 */
public abstract class AbstractFutureHelper {
    public abstract boolean casValue(ErrorHandler3 future, @CheckForNull Object expect, Object update);

    public abstract boolean casWaiters(ErrorHandler3 future, @CheckForNull WaiterNode expect, @CheckForNull WaiterNode update);

    public abstract void setNext(WaiterNode node, @CheckForNull WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread newValue);

    public abstract boolean casListeners(ErrorHandler3 future, @CheckForNull ListenerNode expect, ListenerNode update);

    /** Puts the sentinel at the head of the waiter list and returns the previous head. */
    public abstract WaiterNode exchangeWaiters(ErrorHandler3 future);

    /** Puts update at the head of the listener list and returns the previous head. */
    public abstract ListenerNode compareAndSetNext(ErrorHandler3 future, ListenerNode update);
}
