package app.ads4;

/**
 * Holds one RegistryListener; setErrorCallback(TickSource) is the loader's request to continue loading.
 */
public interface ListenerRegistry3 {
  void setListener(RegistryListener runnable);

  void setErrorCallback(TickSource consumer);
}
