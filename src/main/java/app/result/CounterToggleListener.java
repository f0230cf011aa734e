/*
 * Click handler that resets row three's countdown on RanActivity, then advances the activity's
 * selectedIndex in a cycle: 0 to 1, 1 to 2, 2 back to 0.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

/** Third toggle-counter button click. */
public final class CounterToggleListener implements View.OnClickListener {
    public final RanActivity activity;
    @Override
    public final void onClick(View view) {
        RanActivity.resetCountdown(activity, activity.callButton3, activity.cancelButton3, activity.counterText3);
        RanActivity a = activity;
        // cycle the selected index through 0..2
        int i = a.selectedIndex;
        // Only exactly 2 wraps to 0; a value outside 0..2 just keeps increasing.
        if (i != 2) {
            a.selectedIndex = i + 1;
        } else if (i == 2) {
            a.selectedIndex = 0;
        }
    }
    public CounterToggleListener(RanActivity a) { this.activity = a; }
}
