package measurement;

import android.os.Looper;

/** Which thread a call comes from. */
public final class ThreadChecks {
    private ThreadChecks() {}

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
