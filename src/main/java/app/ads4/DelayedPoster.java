package app.ads4;

import android.os.Handler;

/**
 * The handler and the two tasks HandlerPoster posts: task at once, delayedTask 200 ms later.
 * Nothing posts until a handler is set.
 */
public final class DelayedPoster {
    public static Handler handler;
    public static Runnable task;
    public static Runnable delayedTask;
}
