/*
 * Love button of LiveAc's three reactions, which are kept mutually exclusive through three flags:
 * ready for love, enabled for laugh and active for like. Turning love off turns its icon off and
 * pauses the animation. Turning it on clears the laugh and like flags and icons before playing the
 * love animation.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;

public final class LoveToggleListener implements View.OnClickListener {
    public final LiveAc activity;

    public LoveToggleListener(LiveAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.ready) {
            this.activity.ready = false;
            this.activity.loveButton.setImageResource(R.drawable.live_love_off);
            this.activity.pauseAnimation();
        } else {
            this.activity.ready = true;
            this.activity.loveButton.setImageResource(R.drawable.live_love);
            this.activity.enabled = false;
            this.activity.laughButton.setImageResource(R.drawable.live_laugh_off);
            this.activity.active = false;
            this.activity.likeButton.setImageResource(R.drawable.live_like_off);
            LiveAc liveActivity = this.activity;
            liveActivity.playAnimation(R.drawable.live_love);
        }
    }
}
