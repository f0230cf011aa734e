/*
 * Click handler that resets counter four's countdown and then advances RanActivity's selectedIndex
 * by one step.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

public final class CycleAltClickListener implements View.OnClickListener {
    public final RanActivity activity;

    public CycleAltClickListener(RanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RanActivity ranActivity = this.activity;

        RanActivity.resetCountdown(ranActivity, ranActivity.callButton4, ranActivity.cancelButton4, ranActivity.counterText4);
        // Steps the selection through 0, 1, 2 and wraps back to 0.
        int i = this.activity.selectedIndex;
        // Only exactly 2 wraps to 0. Any other value is incremented, so an out-of-range 5 would
        // become 6 rather than wrapping.
        if (i != 2) {
            RanActivity target = this.activity;
            target.selectedIndex = i + 1;
        } else if (i == 2) {
            this.activity.selectedIndex = 0;
        }
    }
}
