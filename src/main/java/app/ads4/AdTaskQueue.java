package app.ads4;

/**
 * A listener the signal graph puts into its listener set, paired with the background executor
 * (AdSignalSupplier). No caller calls a method on it.
 */
public interface AdTaskQueue {
}
