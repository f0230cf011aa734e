package result;

import android.content.Intent;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

/**
 * Posted by Splash.navigateNext once the settings are stored: opens the main menu and closes the
 * splash screen.
 */
public final class ObjectEquality implements Runnable {
    public final Splash activity;

    public ObjectEquality(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, Activity.class));
        activity.finish();
    }
}
