/*
 * Click handler that builds an explicit Intent for RanActivity on the application context. It
 * hands the Intent to the activity's adManager.launch with false rather than calling startActivity
 * itself.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;

public final class OpenRanActivityListener implements View.OnClickListener {
    public final Activity activity;

    public OpenRanActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        int i = Activity.DEFAULT_VALUE;
        activity.getClass();
        Intent ranActivity = new Intent(activity.getApplicationContext(), RanActivity.class);

        activity.adManager.launch(ranActivity, false);
    }
}
