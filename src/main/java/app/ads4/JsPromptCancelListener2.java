/*
 * Cancels the held JsPromptResult whenever the dialog button is clicked, ignoring which button it
 * was.
 */
package app.ads4;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener2 implements DialogInterface.OnClickListener {

  public final JsPromptResult jsPromptResult;

  public JsPromptCancelListener2(JsPromptResult jsPromptResult) {
    this.jsPromptResult = jsPromptResult;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.jsPromptResult.cancel();
  }
}
