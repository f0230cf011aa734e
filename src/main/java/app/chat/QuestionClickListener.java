/*
 * Forwards a tap on an answer view to the listener of a ContactListAdapter, passing the answer
 * text and its index.
 */
package app.chat;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc.ChatActionListener;

import markers.Token;

public final class QuestionClickListener implements View.OnClickListener {
  public final ContactListAdapter host;

  public final String answerText;

  public final int answerIndex;

  public QuestionClickListener(ContactListAdapter host, String answerText, int answerIndex) {
    this.host = host;
    this.answerText = answerText;
    this.answerIndex = answerIndex;
  }

  @Override
  public final void onClick(View view) {
    Token actionListener = host.listener;
    // Nothing happens while the host has no listener; a non-null listener must be a
    // ChatActionListener or the cast throws.
    if (actionListener != null) {
      ((ChatActionListener) actionListener).onContactAction(false, answerText, 2, answerIndex);
    }
  }
}
