/*
 * Like button of LiveAc's three reactions, which are kept mutually exclusive through three flags:
 * active for like, enabled for laugh and ready for love. Turning like off turns its icon off and
 * pauses the animation. Turning it on clears the laugh and love flags and icons before playing the
 * like animation.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;

public final class LikeToggleListener implements View.OnClickListener {
    public final LiveAc activity;

    public LikeToggleListener(LiveAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.active) {
            this.activity.active = false;
            this.activity.likeButton.setImageResource(R.drawable.live_like_off);
            this.activity.pauseAnimation();
        } else {
            this.activity.active = true;
            this.activity.likeButton.setImageResource(R.drawable.live_like);
            this.activity.enabled = false;
            this.activity.laughButton.setImageResource(R.drawable.live_laugh_off);
            this.activity.ready = false;
            this.activity.loveButton.setImageResource(R.drawable.live_love_off);
            LiveAc liveActivity = this.activity;
            liveActivity.playAnimation(R.drawable.live_like);
        }
    }
}
