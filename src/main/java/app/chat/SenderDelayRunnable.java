/*
 * Ends an outgoing picture row's loading state by showing the image and hiding its loading
 * indicator.
 */
package app.chat;

import android.view.View;

import app.ui.holder.SentMessageHolder;

public final class SenderDelayRunnable implements Runnable {
  public final SentMessageHolder holder;

  public SenderDelayRunnable(SentMessageHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    holder.picImage.setVisibility(View.VISIBLE);
    holder.picLoading.setVisibility(View.GONE);
  }
}
