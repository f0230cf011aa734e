/*
 * Records heartbeats and builds the encoded heartbeat payload, running both as tasks on the
 * injected executor. Each task gets a new HeartBeatStore from storeProvider and locks this
 * controller, so a write never overlaps a read.
 */
package app.heartbeat;

import android.content.Context;

import androidx.annotation.VisibleForTesting;
import androidx.core.os.UserManagerCompat;

import callbacks.Supplier;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import useragent.UserAgentPublisher;

public final class HeartBeatController implements AsyncUserAgentProvider, HeartBeatMarker {

  public final Context context;
  public final Executor executor;
  public final Supplier<UserAgentPublisher> userAgentProvider;
  public final Supplier<HeartBeatStore> storeProvider;
  public final Set<HeartBeatDependency> dependencies;

  public HeartBeatController(
    final Context context,
    final String persistenceKey,
    Set<HeartBeatDependency> dependencies,
    Supplier<UserAgentPublisher> userAgentProvider,
    Executor executor) {
        this.storeProvider =
            new Supplier<HeartBeatStore>() {
              @Override
              public HeartBeatStore get() {
                return new HeartBeatStore(context, persistenceKey);
              }
            };
        this.dependencies = dependencies;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
  }

  @VisibleForTesting
  public HeartBeatController() {
    // Throws NullPointerException at once, so this constructor never yields an instance.
    throw null;
  }

  public void storeHeartbeat() {
    // With no dependencies registered, or before the user unlocks the device, nothing is recorded
    // and the Tasks.forResult values are discarded.
    if (dependencies.size() <= 0) {
      Tasks.forResult(null);
      return;
    }
    if (!UserManagerCompat.isUserUnlocked(context)) {
      Tasks.forResult(null);
      return;
    }
    // The returned Task is dropped, so callers cannot wait on the write or see it fail.
    Tasks.call(executor, new HeartbeatFlushTask(this));
  }

  @Override
  public Task<String> getUserAgent() {
    // Before unlock the store is not read, and an already completed Task comes back.
    if (!UserManagerCompat.isUserUnlocked(context)) {
      return Tasks.forResult("");
    }
    return Tasks.call(executor, new HeartbeatPayloadTask(this));
  }

}
