package app.ads4;

import android.util.Log;

import java.util.Locale;

/** RemoteServiceManager's log: messages go to the "PlayCore" log under the logger's own tag. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public static void debug(String tag, String message, Object[] args) {
        Log.d("PlayCore", format(tag, message, args));
    }

    public static String format(String tag, String message, Object[] args) {
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return tag + " : " + text;
    }

    public final void info(String message) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(this.tag, message, new Object[0]));
        }
    }

    /** An error with its cause; the message is formatted with the arguments. */
    public final void log(Throwable error, String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", format(this.tag, message, args), error);
        }
    }

    public final void log(String message) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            debug(this.tag, message, new Object[0]);
        }
    }
}
