package app.ads4;

import java.util.Map;

/** Enables or disables the web view from the "disabled" parameter. */
public final class DisabledFlagApplier implements EventListener {

  /**
   * A missing or non-"true" value parses as false, leaving the view enabled.
   */
  @Override
  public final void handle(Object ads, Map container) {
    ((AdWebView) ads).setEnabled(!Boolean.parseBoolean((String) container.get("disabled")));
  }
}
