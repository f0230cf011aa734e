/*
 * Maps a failed result to a rethrow: it marks the target RequestGate cancelled under its lock,
 * then throws the given exception.
 */
package app.ads4;

public final class ExceptionRethrower implements FutureMapper {
    public final RequestGate target;

    public ExceptionRethrower(final RequestGate target, final LoadRunnerHolder x0) {
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object futureObject) {
        try {
            final RequestGate t = this.target;
            // A non-Exception input raises ClassCastException before the lock is taken, so
            // cancelled stays unset; that error is rethrown the same way.
            final Exception ex = (Exception)futureObject;
            synchronized (t) {
                t.cancelled = true;
                throw ex;
            }
        }
        catch (Throwable thrown) {
            // Rethrows the throwable itself, checked or not, without wrapping it, so apply never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
