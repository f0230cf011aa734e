package app.ads4;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future its owner completes by hand: with a value (setResult), or with a failure (complete or
 * setException). Listeners run once it is done, the way Guava's AbstractFuture runs them.
 */
public class TaskSource extends AbstractFuture<Object> implements ListenableFuture<Object> {

    public boolean setResult(Object value) {
        return set(value);
    }

    public boolean complete(Throwable failure) {
        return setException(failure);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
