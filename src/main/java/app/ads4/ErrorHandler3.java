package app.ads4;

import javax.annotation.CheckForNull;

/**
 * The future whose fields UnsafeHelper updates in place (Guava's AbstractFuture under another
 * name), with only what UnsafeHelper and WaiterNode use: its value, the head of its waiter list,
 * the head of its listener list, and the helper that updates them. The futures the ads code
 * completes extend the served Guava AbstractFuture (FutureBase); nothing builds this one.
 */
public abstract class ErrorHandler3 {
    /** UnsafeHelper is the one helper the code has (Guava's first choice as well). */
    public static final AbstractFutureHelper atomicHelper = new UnsafeHelper();

    /** The result, once set; UnsafeHelper finds it by its name, do_. */
    @CheckForNull public volatile Object do_;

    /** The head of the listener list; UnsafeHelper finds it by its name, static_. */
    @CheckForNull public volatile ListenerNode static_;

    /** The head of the waiter list; UnsafeHelper finds it by its name, switch_. */
    @CheckForNull public volatile WaiterNode switch_;
}
