/*
 * Declares a closeable store of encoded event records, marked for worker-thread use: the lookup
 * and per-priority queries read records, while delete, markFailed and markSent change their stored
 * state.
 */
package app.ads3;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;
import java.util.List;

import transport.EventMetadata;
import transport.PriorityLevel;

/** Event storage. */
@WorkerThread
public interface EventStore extends Closeable {
  /**
   * Callers must handle null here, since the annotation allows a lookup with no matching record.
   */
  @Nullable
  EncodedEventRecord findState(PriorityLevel queryOptions, EventMetadata queryCallback);

  int count();

  List listAll();

  void delete(Iterable<EncodedEventRecord> events);

  void markFailed(Iterable<EncodedEventRecord> events);

  long latestTimestamp(PriorityLevel queryOptions);

  boolean hasEvents(PriorityLevel queryOptions);

  Iterable<EncodedEventRecord> getEvents(PriorityLevel queryOptions);

  void markSent(long id, PriorityLevel destination);
}
