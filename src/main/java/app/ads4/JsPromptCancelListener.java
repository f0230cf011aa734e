/*
 * Cancels the held JavaScript prompt result when its dialog is cancelled, so the WebView gets a
 * cancelled answer rather than none.
 */
package app.ads4;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/** Cancels the JsPromptResult when the dialog is cancelled. */
public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
  public final JsPromptResult result;

  public JsPromptCancelListener(JsPromptResult result) {
    this.result = result;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    result.cancel();
  }
}
