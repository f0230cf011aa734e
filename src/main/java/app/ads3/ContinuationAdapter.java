/*
 * Adapts one stored object to several callback interfaces, and each method casts mImpl to the type
 * that method needs. The caller must therefore call only the method that matches the object it
 * passed in, or a ClassCastException follows. apply clears dropped-event rows and stamps the
 * upload time. updateRefreshRate derives frame periods from a display. then copies a task's
 * outcome into a completion source, and invoke hands a registry entry id to a listener.
 */
package app.ads3;

import android.database.sqlite.SQLiteDatabase;
import android.view.Display;

import app.ads4.Log2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import registry.ListenerRegistry;
import registry.RegistryEntry;

import app.ads4.FrameRateController;

import app.ads4.ExecutorHolder;

import threading.Threads;

/**
 * The type of mImpl depends on the method: AdDependencies, FrameRateController, TaskCompletionSource
 * or RegistryEntry.
 */
public final class ContinuationAdapter
    implements AdDependencies.RowMapper,
        Threads.ThreadHolder,
        Continuation,
        ApiNotifier.Mapper.MapperFactory,
        app.ads4.DisplayRefreshListener {
  public final Object mImpl;

  public ContinuationAdapter(Object impl) {
    mImpl = impl;
  }

  @Override
  public Object apply(Object db) {
    AdDependencies dependencies = (AdDependencies) mImpl;
    SQLiteDatabase database = (SQLiteDatabase) db;
    // Every row of log_event_dropped is deleted before the upload time is written, and the method
    // returns null.
    database.compileStatement("DELETE FROM log_event_dropped").execute();
    // The clock reading is concatenated into the SQL text, so each call compiles a different
    // statement.
    database
        .compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms="
                + dependencies.clock.now())
        .execute();
    return null;
  }

  public void updateRefreshRate(Display display) {
    FrameRateController implContinuation = (FrameRateController) mImpl;
    if (display != null) {
      // At 60 Hz, refreshPeriodNs is 16,666,666 and stablePeriodNs is 80% of it, 13,333,332.
      implContinuation.stablePeriodNs =
          (implContinuation.refreshPeriodNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
    } else {
      Log2.warn();
      // With no display, both periods become Long.MIN_VALUE + 1 instead of a computed value.
      implContinuation.refreshPeriodNs = -9223372036854775807L;
      implContinuation.stablePeriodNs = -9223372036854775807L;
    }
  }

  @Override
  public Object then(Task data) {
    TaskCompletionSource source = (TaskCompletionSource) mImpl;
    // The value is not used.
    ExecutorService resultTask = ExecutorHolder.executor;
    // The trySet calls leave the source unchanged if it has already completed. A task that is not
    // successful must carry an exception, or requireNonNull throws a NullPointerException.
    if (data.isSuccessful())
      source.trySetResult(data.getResult());
    else
      source.trySetException(Objects.requireNonNull(data.getException()));
    return null;
  }

  @Override
  public void invoke(Object str) {
    RegistryEntry registryFactory = (RegistryEntry) mImpl;
    ListenerRegistry.RegistryListener listener = (ListenerRegistry.RegistryListener) str;
    listener.resume(registryFactory.entryId);
  }
}
