/*
 * Click handler that builds a plain-text ACTION_SEND intent, with the app name as its subject and
 * a store details link for the running package as its text, and starts it through a chooser.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;

public final class ShareClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shares this app's store link through the system chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // getPackageName gives the package actually installed, so the link follows whatever
        // application id the build uses.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // A null chooser title leaves the system's default title in place.
        Activity.startActivitySafely(activity, Intent.createChooser(share, null));
    }
}
