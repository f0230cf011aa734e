/*
 * Reads the render_in_browser entry of a command map and moves the state machine. The text true,
 * in any case, calls updateState(1, 2); any other non-empty text calls updateState(2, 1).
 */
package app.ads4;

import android.text.TextUtils;

import java.util.HashMap;

public final class RenderBrowserListener implements CommandHandler {
  public final RefreshStateMachine stateMachine;

  public RenderBrowserListener(RefreshStateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public final void handle(HashMap map) {
    String renderInBrowserString = (String) map.get("render_in_browser");
    // A missing or empty entry changes nothing.
    if (!TextUtils.isEmpty(renderInBrowserString)) {
      try {
        boolean renderInBrowser = Boolean.parseBoolean(renderInBrowserString);
        if (renderInBrowser) {
          stateMachine.updateState(1, 2);
        } else {
          stateMachine.updateState(2, 1);
        }
      } catch (Exception e) {
        throw new IllegalStateException("Invalid render_in_browser state");
      }
    }
  }
}
