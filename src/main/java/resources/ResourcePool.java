package resources;

/** Hands each event of a pool to its listeners. */
public final class ResourcePool {
    private ResourcePool() {
    }

    /** Runs one event on the listener it is given. */
    public interface Listener {
        void invoke(Object listener);
    }
}
