package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixlavan.Call.Video.gamerside.R;

/** The menu's and the app list's links out of the app: rating, privacy policy, store pages. */
public final class AppHelper {

    private AppHelper() {
    }

    /** Opens this app's store page, in the store app, else on the web. */
    public static void rateApp(Context context) {
        String id = context.getPackageName();
        try {
            open(context, Uri.parse("market://details?id=" + id));
        } catch (ActivityNotFoundException e) {
            open(context, Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        }
    }

    /** Opens the privacy policy page (string privacy_policy_url). */
    public static void openPrivacyPolicy(Context context) {
        try {
            open(context, Uri.parse(context.getString(R.string.privacy_policy_url)));
        } catch (ActivityNotFoundException e) {
            handleMissingPackage(context);
        }
    }

    /** A promoted app without a store package, or a link nothing opens. */
    public static void handleMissingPackage(Context context) {
        Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
    }

    public static boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    private static void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // callers hand in the application context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
