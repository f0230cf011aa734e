/*
 * Click handler that opens the privacy policy through AppHelper, using the held activity's
 * application context instead of the activity.
 */
package app.result;

import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;

import util.AppHelper;

public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;

    public ActionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // AppHelper receives the application context, not the activity itself.
        AppHelper.openPrivacyPolicy(this.activity.getApplicationContext());
    }
}
