package app.ads4;

/**
 * Holds one RegistryListener and one TickSource error callback.
 */
public interface ListenerRegistry3 {
  void setListener(RegistryListener runnable);

  void setErrorCallback(TickSource consumer);
}
