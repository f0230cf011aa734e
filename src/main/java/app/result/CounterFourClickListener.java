/*
 * Handles the fourth counter's button. It resets the countdowns of counters one, two and three,
 * each with its call button, cancel button and counter text, and then starts counter four's
 * countdown. All three resets run before the start.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

public final class CounterFourClickListener implements View.OnClickListener {
    public final RanActivity activity;

    public CounterFourClickListener(RanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RanActivity first = this.activity;
        RanActivity.resetCountdown(first, first.callButton1, first.cancelButton1, first.counterText1);
        RanActivity second = this.activity;
        RanActivity.resetCountdown(second, second.callButton2, second.cancelButton2, second.counterText2);
        RanActivity third = this.activity;
        RanActivity.resetCountdown(third, third.callButton3, third.cancelButton3, third.counterText3);
        RanActivity fourth = this.activity;
        // Only the start call takes the counter's layout and its label string, here counterLayout4
        // and button_counter4.
        RanActivity.startCountdown(fourth, fourth.callButton4, fourth.cancelButton4, fourth.counterText4, fourth.counterLayout4, R.string.button_counter4);
    }
}
