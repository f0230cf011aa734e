package app.ads4;

/** The listener a ListenerRegistry3 holds. */
public interface RegistryListener {
}
