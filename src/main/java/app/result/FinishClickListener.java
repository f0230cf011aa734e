/*
 * Click handler that closes the Upd screen by calling finish on it.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.Upd;

public final class FinishClickListener implements View.OnClickListener {
    public final Upd activity;

    public FinishClickListener(Upd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = Upd.DEFAULT_STATE;
        this.activity.finish();
    }
}
