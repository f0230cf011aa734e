package app.ads4;

/**
 * The shared state an overlay launcher reads under this object's lock: whether it is enabled and
 * its amount. A new one starts disabled at zero (ServiceFactory16, ServiceProvider2).
 */
public final class RewardState {
    public boolean enabled;
    public float amount;
    private boolean updated;

    /** Sets the updated mark to {@code value} and returns the mark it held before. */
    public final synchronized boolean update(boolean value) {
        boolean previous = this.updated;
        this.updated = value;
        return previous;
    }
}
