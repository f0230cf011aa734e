/*
 * Handles the second counter's button. It resets the countdowns of counters one, three and four,
 * each with its call button, cancel button and counter text, and then starts counter two's
 * countdown. All three resets run before the start.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

public final class CounterTwoClickListener implements View.OnClickListener {
    public final RanActivity activity;

    public CounterTwoClickListener(RanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RanActivity first = this.activity;
        RanActivity.resetCountdown(first, first.callButton1, first.cancelButton1, first.counterText1);
        RanActivity third = this.activity;
        RanActivity.resetCountdown(third, third.callButton3, third.cancelButton3, third.counterText3);
        RanActivity fourth = this.activity;
        RanActivity.resetCountdown(fourth, fourth.callButton4, fourth.cancelButton4, fourth.counterText4);
        RanActivity second = this.activity;
        // Only the start call takes the counter's layout and its label string, here counterLayout2
        // and button_counter2.
        RanActivity.startCountdown(second, second.callButton2, second.cancelButton2, second.counterText2, second.counterLayout2, R.string.button_counter2);
    }
}
