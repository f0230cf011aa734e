/*
 * Click handler that launches the SodaVideo screen through the activity's adManager, only when
 * Activity.requestCameraPermission returns true.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaVideo;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;

public final class OpenVideoClickListener implements View.OnClickListener {
    public final Activity activity;
    @Override
    public final void onClick(View view) {
        if (Activity.requestCameraPermission(activity, 22)) {
            // The intent is built on the application context, not on the activity.
            Intent intent = new Intent(activity.getApplicationContext(), SodaVideo.class);
            intent.putExtra("EXTRA_INCOMING_VIDEO", 0);
            activity.adManager.launch(intent, false);
        }
    }
    public OpenVideoClickListener(Activity a) { this.activity = a; }
}
