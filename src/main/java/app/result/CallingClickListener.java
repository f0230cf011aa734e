/*
 * Click handler that opens the SodaCall screen from the given Activity, with
 * Activity.DEFAULT_VALUE under the EXTRA_WAITING key, and unlike the contact and live listeners
 * starts it without any camera permission check.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaCall;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;

public final class CallingClickListener implements View.OnClickListener {
    public final Activity activity;

    public CallingClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A voice call: no camera, so no permission request.
        Intent intent = new Intent(activity.getApplicationContext(), SodaCall.class);
        intent.putExtra("EXTRA_WAITING", Activity.DEFAULT_VALUE);
        Activity.startActivitySafely(activity, intent);
    }
}
