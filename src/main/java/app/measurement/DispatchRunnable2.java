package app.measurement;

/**
 * Prepares the owner's service, then stores or removes one user property on it.
 */
public final class DispatchRunnable2 implements Runnable {

    public final AppInitTarget owner;
    public final ParcelRecord request;
    public final ReferrerInfo listener;

    @Override
    public final void run() {
        owner.services.beginOperation();
        // A property without a value is removed, otherwise it is stored
        if (request.userAttribute.getValue() == null) {
            owner.services.removeProperty(request, listener);
        } else {
            owner.services.storeProperty(request, listener);
        }
    }

    /**
     * Argument order is owner, then the record kept as request, then the ReferrerInfo kept as listener.
     */
    public DispatchRunnable2(final AppInitTarget owner, final ParcelRecord listener, final ReferrerInfo request) {
        this.owner = owner;
        this.request = listener;
        this.listener = request;
    }
}
