package api.client.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks pending results and tasks so that they can be failed together.
 */
public final class PendingResultTracker {

  /**
   * Weak keys drop an entry once nothing else references its result. The Boolean value decides
   * whether failAll(false, ...) fails that entry.
   */
  public final Map<BasePendingResult<?>, Boolean> pendingResults =
      Collections.synchronizedMap(new WeakHashMap<>());
  public final Map<TaskCompletionSource<?>, Boolean> pendingTasks =
      Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Fails the tracked results and tasks with the given status.
   *
   * @param all if true then every tracked entry is failed, otherwise only the entries marked true.
   */
  public final void failAll(boolean all, Status status) {
    HashMap<BasePendingResult<?>, Boolean> copy;
    synchronized (pendingResults) {
      // Copy so that the results are failed without holding the map's lock.
      copy = new HashMap<>(pendingResults);
    }
    HashMap<TaskCompletionSource<?>, Boolean> copyTasks;
    synchronized (pendingTasks) {
      // Iterating a synchronized map requires its lock, so both maps are copied under it. The
      // loops then run on the copies.
      copyTasks = new HashMap<>(pendingTasks);
    }

    for (Map.Entry<BasePendingResult<?>, Boolean> entry : copy.entrySet()) {
      if (all || entry.getValue().booleanValue()) {
        // Results that are already ready keep their outcome.
        entry.getKey().forceFailureUnlessReady(status);
      }
    }
    for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : copyTasks.entrySet()) {
      if (all || entry.getValue().booleanValue()) {
        // trySetException leaves a task that has already completed unchanged and does not throw.
        entry.getKey().trySetException(new ApiException(status));
      }
    }
  }
}
