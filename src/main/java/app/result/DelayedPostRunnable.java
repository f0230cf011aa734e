/*
 * Runnable that schedules the next LiveAc step. It posts a UiRunnable, built from the position,
 * the activity, the playlist and the constant 1, to the activity's handler after 2000 ms. A
 * ProgressTask 3000 ms later takes its place if that post throws.
 */
package app.result;

import android.os.Handler;

import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;

import app.ads2.ProgressTask;
import app.media.UiRunnable;

import java.util.List;

public final class DelayedPostRunnable implements Runnable {
    public final LiveAc activity;
    public final List items;
    public final int position;

    public DelayedPostRunnable(LiveAc activity, List playlist, int i) {
        this.activity = activity;
        this.items = playlist;
        this.position = i;
    }

    @Override
    public void run() {
        LiveAc activity = this.activity;
        List playlist = this.items;
        int i = this.position;
        int initialState = LiveAc.INITIAL_STATE;
        activity.getClass();
        try {
            Handler handler = activity.handler;
            UiRunnable uiRunnable = new UiRunnable(i, activity, playlist, 1);
            handler.postDelayed(uiRunnable, 2000L);
        } catch (Exception e) {
            // The no-argument Handler binds to the calling thread's Looper, so this fallback works
            // only when run is called on a thread that has one.
            new Handler().postDelayed(new ProgressTask(activity, 1), 3000L);
        }
    }
}
