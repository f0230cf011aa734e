/*
 * Click handler for RanActivity's first call button. It resets the countdowns of rows two to four,
 * then starts row one's countdown.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

public final class ActionButtonListener implements View.OnClickListener {
    public final RanActivity activity;
    @Override
    public final void onClick(View v) {
        RanActivity.resetCountdown(activity, activity.callButton2, activity.cancelButton2, activity.counterText2);
        RanActivity.resetCountdown(activity, activity.callButton3, activity.cancelButton3, activity.counterText3);
        RanActivity.resetCountdown(activity, activity.callButton4, activity.cancelButton4, activity.counterText4);
        // Only the start call takes the row's counter layout and a string resource; the reset
        // calls above pass just the buttons and the counter text.
        RanActivity.startCountdown(activity, activity.callButton1, activity.cancelButton1, activity.counterText1,
                activity.counterLayout1, R.string.button_counter1);
    }
    public ActionButtonListener(RanActivity a) { this.activity = a; }
}
