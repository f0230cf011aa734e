/*
 * Handles a click on the row at index i. When i differs from the dispatcher's for_, it passes
 * entry i of the dispatcher's if__2 array to the static xb.if__2 along with the outer instance. In
 * every case it then dismisses continue_.
 */
package app.player.controls;

import android.view.View;

public final class TrackMenuClickListener implements View.OnClickListener {
    public final com.google.android.exoplayer2.ui.xb.xb_2 tempDispatcher;
    public final int i;

    public TrackMenuClickListener(com.google.android.exoplayer2.ui.xb.xb_2 tempDispatcher, int i) {
        this.tempDispatcher = tempDispatcher;
        this.i = i;
    }

    @Override
    public final void onClick(View it) {
        if (this.i != this.tempDispatcher.for_) {
            com.google.android.exoplayer2.ui.xb.if__2(this.tempDispatcher.this$0, this.tempDispatcher.if__2[this.i]);
        }

        this.tempDispatcher.this$0.continue_.dismiss();
    }
}
