/*
 * Works like CounterToggleListener but resets row one's countdown first. Both handlers write the
 * same selectedIndex field on RanActivity, so a click on either advances one shared value.
 */
package app.result;

import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

public final class ModeToggleListener implements android.view.View.OnClickListener {
    public final RanActivity activity;
    @Override
    public final void onClick(android.view.View view) {
        RanActivity.resetCountdown(activity, activity.callButton1, activity.cancelButton1, activity.counterText1);
        RanActivity a = activity;
        // cycle the selected index through 0..2
        int i = a.selectedIndex;
        // The wrap happens only from exactly 2: 2 becomes 0, while 3 would become 4.
        if (i != 2) {
            a.selectedIndex = i + 1;
        } else if (i == 2) {
            a.selectedIndex = 0;
        }
    }
    public ModeToggleListener(RanActivity a) { this.activity = a; }
}
