package storage;

import android.content.Context;

import app.ads3.EventStore;

import transport.PriorityLevel;

/**
 * Plain scheduler for the event uploads: the upload to Google's transport backend is not rebuilt,
 * so no upload job is scheduled and the events stay in the store.
 */
public final class ContextStorageLogger implements StorageLogger {
  public final Context context;
  public final EventStore eventStore;
  public final LoggerConfig config;

  public ContextStorageLogger(Context context, EventStore eventStore, LoggerConfig config) {
    this.context = context;
    this.eventStore = eventStore;
    this.config = config;
  }

  @Override
  public void upload(PriorityLevel level, int attempt) {}
}
