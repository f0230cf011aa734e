package app.ads4;

import android.util.Log;

/** The MP4 box classes' debug logger: messages go to the Android log under the class's name. */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public static ClassLogger forClass(Class<?> type) {
        return new ClassLogger(type.getSimpleName());
    }

    public final void debug(String message) {
        Log.d(tag, message);
    }
}
