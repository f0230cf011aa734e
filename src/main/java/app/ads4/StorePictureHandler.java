package app.ads4;

import android.content.Context;

/**
 * Stores an ad's picture on request. It has no ad web view to report back to, so an error is
 * logged.
 */
public class StorePictureHandler {
    public final Context context;

    public StorePictureHandler(Context context) {
        this.context = context;
    }

    public void showError(String message) {
        Logger3.error(message);
    }
}
