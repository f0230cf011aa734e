/*
 * Handles the third counter's button. It resets the countdowns of counters one, two and four, each
 * with its call button, cancel button and counter text, and then starts counter three's countdown.
 * All three resets run before the start.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

public final class CounterThreeClickListener implements View.OnClickListener {
    public final RanActivity activity;

    public CounterThreeClickListener(RanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RanActivity first = this.activity;
        RanActivity.resetCountdown(first, first.callButton1, first.cancelButton1, first.counterText1);
        RanActivity second = this.activity;
        RanActivity.resetCountdown(second, second.callButton2, second.cancelButton2, second.counterText2);
        RanActivity fourth = this.activity;
        RanActivity.resetCountdown(fourth, fourth.callButton4, fourth.cancelButton4, fourth.counterText4);
        RanActivity third = this.activity;
        // Only the start call takes the counter's layout and its label string, here counterLayout3
        // and button_counter3.
        RanActivity.startCountdown(third, third.callButton3, third.cancelButton3, third.counterText3, third.counterLayout3, R.string.button_counter3);
    }
}
