/*
 * Writes one heartbeat to a new store, pairing the current time in milliseconds with the
 * publisher's user agent.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartbeatFlushTask implements Callable {
  public final HeartBeatController controller;

  public HeartbeatFlushTask(HeartBeatController controller) {
    this.controller = controller;
  }

  @Override
  public final java.lang.Object call() {
        HeartBeatController heartBeatController = controller;
        // Uses the same monitor as HeartbeatPayloadTask, so a write cannot interleave with a read
        // and prune.
        synchronized (heartBeatController) {
            HeartBeatStore fbu = heartBeatController.storeProvider.get();
            fbu.storeHeartbeat(System.currentTimeMillis(), heartBeatController.userAgentProvider.get().getUserAgent());
            return null;
        }
  }
}
