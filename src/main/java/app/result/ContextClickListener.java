/*
 * Click handler that calls AppHelper.rateApp with the activity's application context rather than
 * the activity itself.
 */
package app.result;

import android.content.Context;
import android.view.View;

import util.AppHelper;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;

public final class ContextClickListener implements View.OnClickListener {
    public final Activity activity;

    public ContextClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context ctx = activity.getApplicationContext();
        AppHelper.rateApp(ctx);
    }
}
