package app.measurement;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.callbacks.Notifier;

/**
 * Opens a promoted app's link in the app that handles it (store or browser), and holds the splash
 * screen's notifier for CoroutineState and Splash.navigateNext.
 */
public final class LinkOpener {
    public static Notifier callback;

    private LinkOpener() {
    }

    /** The callers pass an application context, so the view starts in a new task. */
    public static void open(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
