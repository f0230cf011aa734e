/*
 * Runnable that smoothly scrolls a LiveAc's list to its last item, e.g. position 9 when the
 * adapter holds 10 items.
 */
package app.result;

import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;

public final class ScrollToBottomTask implements Runnable {
    public final LiveAc host;
    @Override
    public final void run() {
        host.liveRecycler.smoothScrollToPosition(host.adapter.getItemCount() - 1);
    }
    public ScrollToBottomTask(LiveAc l) { this.host = l; }
}
