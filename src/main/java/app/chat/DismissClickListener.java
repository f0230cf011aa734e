/*
 * Closes whichever picture dialog the adapter's picDialog field holds at the moment the attached
 * view is clicked.
 */
package app.chat;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final ChatAdapter chatAdapter;

  public DismissClickListener(ChatAdapter chatAdapter) {
    this.chatAdapter = chatAdapter;
  }

  @Override
  public final void onClick(View view) {
    chatAdapter.picDialog.dismiss();
  }
}
