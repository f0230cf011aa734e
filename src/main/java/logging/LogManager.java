package logging;

import android.util.Log;

/** The app's logger: the screens report what went wrong in them through it. */
public final class LogManager {
    private static final String TAG = "gamerside";
    private static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
