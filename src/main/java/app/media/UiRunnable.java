/*
 * Runs one of two UI steps chosen by kind. Kind 0 passes target, items and index to a static
 * helper. The default kind appends one chat message to a LiveAc activity, paired with a randomly
 * picked profile from Splash.profiles. It then plays the activity's media player and scrolls the
 * list to the bottom.
 */
package app.media;

import app.chat.ChatAdapter;

import app.model2.AdUnitConfig;

import com.applovin.exoplayer2.d.g_2;
import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import java.util.List;

import app.result.DelayedPostRunnable;
import app.result.ScrollToBottomTask;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object items;
    public final int index;

    /**
     * The constructor takes index first and kind last, which is the reverse of the field order.
     */
    public UiRunnable(int index, Object target, Object items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.a_2.if__2((g_2.a_2) this.target, (g_2) this.items, this.index);
                return;
            default:
                LiveAc activity = (LiveAc) this.target;
                List<String> messages = (List<String>) this.items;
                int indexLocal = this.index;
                int counter = LiveAc.INITIAL_STATE;
                String message = messages.get(indexLocal);
                // The chosen index is stored on the activity and used for both the name and the
                // URL, so both come from the same profile.
                activity.selectedReaction = activity.random.nextInt(Splash.profiles.size());
                ChatAdapter adapter = activity.adapter;
                String name = Splash.profiles.get(activity.selectedReaction).adUnit;
                String url = Splash.profiles.get(activity.selectedReaction).body;
                // The constructor receives the message, the profile's body and the profile's
                // adUnit, in that order.
                AdUnitConfig newMessage = new AdUnitConfig(message, url, name);
                adapter.messages.add(newMessage);
                adapter.notifyDataSetChanged();

                activity.mediaPlayer.play();
                activity.liveRecycler.post(new ScrollToBottomTask(activity));
                // after the last message, schedule the whole list again, one message every six seconds
                if (indexLocal == messages.size() - 1) {
                    for (int i = 0; i < messages.size(); i++) {
                        // With three messages the delays are 0, 6000 and 12000 ms, so the first
                        // message is reposted at once.
                        activity.handler.postDelayed(new DelayedPostRunnable(activity, messages, i), i * 6000L);
                    }
                }
        }
    }
}
