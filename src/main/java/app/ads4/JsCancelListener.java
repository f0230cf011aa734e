/*
 * Dialog click listener that cancels the held JsResult whichever dialog or button triggers it, so
 * the JavaScript dialog call ends as cancelled.
 */
package app.ads4;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Click listener that cancels {@link JsResult}.
 */
public final class JsCancelListener implements DialogInterface.OnClickListener {
  public final JsResult result;
  public JsCancelListener(JsResult result) {
    this.result = result;
  }
  @Override public final void onClick(DialogInterface dialog, int what) {
    result.cancel();
  }
}
