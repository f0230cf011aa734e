package app.ads4;

/**
 * A future that the ad code completes by hand when a remote call, a session or a callback reports
 * back: set with the result, setException with the failure, or setFuture to follow another future.
 */
public class AdSessionBase extends TaskFuture {
    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<?> future) {
        return super.setFuture((com.google.common.util.concurrent.ListenableFuture) future);
    }
}
