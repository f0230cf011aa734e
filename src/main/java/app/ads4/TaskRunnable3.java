/*
 * Runnable whose taskType picks one of three deferred actions on target using payload. It either
 * cancels a future whose session was cancelled, loads HTML into a bridge's web view, or reports an
 * ad JSON string as a player event.
 */
package app.ads4;

import app.events.StringPayloadEvent;

import java.util.concurrent.Future;

public final class TaskRunnable3 implements Runnable {
  public final int taskType;
  public final Object target;
  public final Object payload;

  public TaskRunnable3(int taskType, Object target, Object payload) {
    this.taskType = taskType;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0:
        AdSessionBase session = (AdSessionBase) target;
        Future future = (Future) payload;

        if (session.isCancelled()) {
          // Passing true lets an already running task be interrupted, not just kept from starting.
          future.cancel(true);
        }

        break;

      case 1:
        WebViewBridge bridge = (WebViewBridge) target;
        String html = (String) payload;
        bridge.webView.loadData(html, "text/html", "UTF-8");
        break;

      // Any taskType other than 0 or 1 lands here, and the holder's request must be an
      // AudioListener.
      default:
        RequestHolder2 holder = (RequestHolder2) target;
        String adJson = (String) payload;
        PlayerEventTracker tracker =
            ((AudioListener) holder.request).constants.tracker;
        TrackSnapshot eventInfo = tracker.getEventWindowForCurrentPeriod();
        // Reports event id 1019 against the current period's window snapshot, carrying the JSON
        // string as its payload.
        tracker.generateEvent(eventInfo, 1019, new StringPayloadEvent(eventInfo, adJson));
        break;
    }
  }
}
