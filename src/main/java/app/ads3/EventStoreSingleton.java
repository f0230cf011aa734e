package app.ads3;

import providers.Provider2;

public final class EventStoreSingleton implements Provider2 {

  @Override
  public final Object get() {
    // Every call returns the same shared AdSettings.throwsHandler.
    return AdSettings.throwsHandler;
  }

  /**
   * INSTANCE is created on first use of InstanceHolder, with thread safety from class
   * initialisation.
   */
  public static final class InstanceHolder {

    public static final EventStoreSingleton INSTANCE = new EventStoreSingleton();
  }
}
