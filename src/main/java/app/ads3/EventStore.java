package app.ads3;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;
import java.util.List;

import transport.QueryCallback;
import transport.QueryOptions;

/** Event storage. */
@WorkerThread
public interface EventStore extends Closeable {
  /**
   * May return null, so callers must check the result.
   */
  @Nullable
  StoredState findState(QueryOptions queryOptions, QueryCallback queryCallback);

  int count();

  List listAll();

  void delete(Iterable<EncodedEventRecord> events);

  void markFailed(Iterable<EncodedEventRecord> events);

  long latestTimestamp(QueryOptions queryOptions);

  boolean hasEvents(QueryOptions queryOptions);

  Iterable<EncodedEventRecord> getEvents(QueryOptions queryOptions);

  void markSent(long id, QueryOptions destination);
}
