/*
 * Holds a shared INSTANCE of Impl, an empty Holder implementation with no members.
 */
package app.noop;

public final class Empty<R> {
    public static final Impl INSTANCE = new Impl<>();

    public static final class Impl<R> implements Holder<R> {

    }
}
