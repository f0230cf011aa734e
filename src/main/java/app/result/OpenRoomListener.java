/*
 * Click handler that opens RoomAc through adManager.launch with false, but only when
 * Activity.requestCameraPermission returns true for the held activity and 24. Otherwise the click
 * does nothing, and the user must tap again to open the room.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.RoomAc;

public final class OpenRoomListener implements View.OnClickListener {
    public final Activity activity;

    public OpenRoomListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Activity.requestCameraPermission(this.activity, 24)) {
            Activity activity = this.activity;
            activity.getClass();
            Intent roomActivity = new Intent(activity.getApplicationContext(), RoomAc.class);

            roomActivity.putExtra("EXTRA_CHAT", 0);
            activity.adManager.launch(roomActivity, false);
        }
    }
}
