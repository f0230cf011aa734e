/*
 * Laugh button of LiveAc's three reactions, which are kept mutually exclusive through three flags:
 * enabled for laugh, ready for love and active for like. Turning laugh off turns its icon off and
 * pauses the animation. Turning it on clears the love and like flags and icons before playing the
 * laugh animation.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;

public final class LaughToggleListener implements View.OnClickListener {
    public final LiveAc activity;

    public LaughToggleListener(LiveAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.enabled) {
            this.activity.enabled = false;
            this.activity.laughButton.setImageResource(R.drawable.live_laugh_off);
            this.activity.pauseAnimation();
        } else {
            this.activity.enabled = true;
            this.activity.laughButton.setImageResource(R.drawable.live_laugh);
            this.activity.ready = false;
            this.activity.loveButton.setImageResource(R.drawable.live_love_off);
            this.activity.active = false;
            this.activity.likeButton.setImageResource(R.drawable.live_like_off);
            LiveAc liveActivity = this.activity;
            liveActivity.playAnimation(R.drawable.live_laugh);
        }
    }
}
