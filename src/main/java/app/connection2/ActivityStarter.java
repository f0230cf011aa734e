/*
 * Starts an activity for a result when a dialog button is clicked, as a concrete action for
 * DialogClickListener. The click handler calls performAction, which forwards the stored intent to
 * the static helper with request code 2.
 */
package app.connection2;

import android.content.Intent;

import com.safedk.android.utils.Logger;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ActivityStarter extends DialogClickListener {
    public final Intent intent;
    public final LifecycleFragment activity;

    public ActivityStarter(Intent intent, LifecycleFragment activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void performAction() {
        Intent intent = this.intent;
        if (intent != null) {
            // Request code 2 is fixed, so any result callback on the fragment sees 2 for launches
            // made here.
            startActivityForResult(this.activity, intent, 2);
        }
    }

    /**
     * Logs a debug line, then starts the activity through the fragment. A null intent returns
     * after logging, so nothing is launched.
     */
    public static void startActivityForResult(LifecycleFragment activity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> LpZz/id;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, i);
    }
}
