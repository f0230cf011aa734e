/*
 * Reads the "action" entry from the event map and calls zzbn for "pause" or zzbo for "resume"; a
 * missing or other action does nothing.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzl;

import java.util.Map;

public final class PauseResumeListener implements EventListener {
  @Override
  public final void handle(Object obj, Map map) {
    // Throws ClassCastException if the event target isn't a zzl.
    zzl target = (zzl) obj;
    String action = (String) map.get("action");
    if ("pause".equals(action)) {
      target.zzbn();
    } else if ("resume".equals(action)) {
      target.zzbo();
    }
  }
}
