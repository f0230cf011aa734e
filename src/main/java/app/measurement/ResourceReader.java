package app.measurement;

import android.content.Context;
import android.content.res.Resources;

/** Reads the app's measurement id resource (string "google_app_id") from a resource package. */
public final class ResourceReader {
    public static String readValue(Context context, String packageName) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
