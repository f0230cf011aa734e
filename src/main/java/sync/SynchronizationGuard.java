package sync;

/** Runs a piece of work while holding the store's lock. */
public interface SynchronizationGuard {
  Object runCriticalSection(CriticalSection section);

  /** The work done under the lock; its result is handed back by runCriticalSection. */
  interface CriticalSection {
    Object execute();
  }
}
