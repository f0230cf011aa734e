package storage;

import transport.PriorityLevel;

/** Schedules the upload of the stored events of one backend and priority. */
public interface StorageLogger {
  void upload(PriorityLevel level, int attempt);
}
