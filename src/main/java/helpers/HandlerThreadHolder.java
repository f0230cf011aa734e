package helpers;

import android.os.HandlerThread;

/** The one "GoogleApiHandler" thread of the process, created on first use under LOCK. */
public final class HandlerThreadHolder {
    public static final Object LOCK = new Object();
    public static HandlerThread thread;

    private HandlerThreadHolder() {
    }
}
