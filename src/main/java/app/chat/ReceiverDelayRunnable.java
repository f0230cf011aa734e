/*
 * Ends a received picture row's loading state by showing picImage and hiding picLoading, after
 * ChatAdapter's 6000 ms delay.
 */
package app.chat;

import android.view.View;

import app.ui.holder.ReceiveMessageHolder;

public final class ReceiverDelayRunnable implements Runnable {
  public final ReceiveMessageHolder holder;

  public ReceiverDelayRunnable(ReceiveMessageHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    holder.picImage.setVisibility(View.VISIBLE);
    holder.picLoading.setVisibility(View.GONE);
  }
}
