/*
 * Click handler that opens the ContAc screen only when Activity.requestCameraPermission returns
 * true for request code 25; when it returns false nothing starts from this click.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc;

public final class ContactClickListener implements View.OnClickListener {
    public final Activity activity;

    public ContactClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The contacts' calls use the camera: request code 25, which onRequestPermissionsResult opens too.
        if (Activity.requestCameraPermission(activity, 25)) {
            // Unlike the call and live screens, this intent carries no EXTRA_WAITING extra.
            Activity.startActivitySafely(activity, new Intent(activity.getApplicationContext(), ContAc.class));
        }
    }
}
