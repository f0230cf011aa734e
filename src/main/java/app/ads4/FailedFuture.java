/*
 * A future created already completed, with the given throwable as its failure.
 */
package app.ads4;

public final class FailedFuture extends FutureBase {

    public FailedFuture(Throwable throwable) {
        super.setException(throwable);
    }
}
