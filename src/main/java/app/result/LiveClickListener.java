/*
 * Click handler that opens the LiveAc screen, but only once Activity.requestCameraPermission
 * returns true for request code 23; when it returns false nothing starts from this click.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;

public final class LiveClickListener implements View.OnClickListener {
    public final Activity activity;

    public LiveClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The live screen uses the camera: request code 23, which onRequestPermissionsResult opens too.
        if (Activity.requestCameraPermission(activity, 23)) {
            Intent intent = new Intent(activity.getApplicationContext(), LiveAc.class);
            // This is the same key and value that CallingClickListener puts on its SodaCall
            // intent.
            intent.putExtra("EXTRA_WAITING", Activity.DEFAULT_VALUE);
            Activity.startActivitySafely(activity, intent);
        }
    }
}
