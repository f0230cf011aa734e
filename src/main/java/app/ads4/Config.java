package app.ads4;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ad library's bridge to the app's analytics SDK: its methods are looked up and called by
 * name. A method that cannot be called is logged and turns the bridge off for the rest of the run.
 */
public class Config {
    public final Object lock = new Object();
    private final AtomicBoolean disabled = new AtomicBoolean();
    /** The request the analytics callbacks are handed (ResultDispatchTask); empty until one is set. */
    public final AtomicReference requestRef = new AtomicReference();

    /** Whether calls into the analytics SDK are still made. */
    public boolean checkEnabled(Context context) {
        return !this.disabled.get();
    }

    /** Calls the analytics SDK's no-argument method of that name; null when it cannot be called. */
    public Object invokeMethod(Context context, String methodName) {
        if (!checkEnabled(context)) {
            return null;
        }
        try {
            Object analytics = FirebaseAnalytics.getInstance(context);
            Method method = analytics.getClass().getMethod(methodName);
            return method.invoke(analytics);
        } catch (Exception e) {
            Logger3.warn("Invoke analytics method " + methodName + " error.", e);
            this.disabled.set(true);
            return null;
        }
    }

    /**
     * Whether calls go as tasks to the measurement manager (runTask) rather than by name to the
     * analytics SDK (invokeMethod): only when the app has no analytics SDK class to call by name.
     * That test is chosen here: AdExposureTracker only branches on it, and no file shows the check.
     */
    public static boolean usesTasks(Context context) {
        try {
            context.getClassLoader().loadClass(FirebaseAnalytics.class.getName());
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    /** Runs the task against the measurement manager held in requestRef, off the calling thread. */
    public void runTask(ParcelCallback task, String tag) {
        Executors2.BACKGROUND.execute(new ResultDispatchTask(this, task, tag));
    }

    /** Calls the analytics SDK's method of that name with the one String argument, as invokeMethod does. */
    public Object invokeMethod(Context context, String argument, String methodName) {
        if (!checkEnabled(context)) {
            return null;
        }
        try {
            Object analytics = FirebaseAnalytics.getInstance(context);
            Method method = analytics.getClass().getMethod(methodName, String.class);
            return method.invoke(analytics, argument);
        } catch (Exception e) {
            Logger3.warn("Invoke analytics method " + methodName + " error.", e);
            this.disabled.set(true);
            return null;
        }
    }

    /** Logs a failed analytics call; with disable set, the bridge is turned off as invokeMethod does. */
    public void markFailed(String tag, boolean disable) {
        Logger3.warn("Invoke analytics method " + tag + " error.");
        if (disable) {
            this.disabled.set(true);
        }
    }

    /**
     * Logs an ad event to the analytics SDK (its internal log call, origin "am"): the event id goes
     * as the long "_aeid" (an id that is not a number is logged and left out), a click ("_ac") is
     * marked with "_r" = 1, and extras are added as given. A call that fails turns the bridge off,
     * as invokeMethod does. (Bundle layout from a lookup of the ad library's analytics bridge.)
     */
    public void logEvent(Context context, String name, String eventId, Bundle extras) {
        if (!checkEnabled(context)) {
            return;
        }
        Bundle params = new Bundle();
        try {
            params.putLong("_aeid", Long.parseLong(eventId));
        } catch (NullPointerException | NumberFormatException e) {
            Logger3.warn("Invalid event ID: " + eventId, e);
        }
        if ("_ac".equals(name)) {
            params.putInt("_r", 1);
        }
        if (extras != null) {
            params.putAll(extras);
        }
        try {
            Object analytics = FirebaseAnalytics.getInstance(context);
            Method method = analytics.getClass().getMethod("logEventInternal", String.class, String.class, Bundle.class);
            method.invoke(analytics, "am", name, params);
        } catch (Exception e) {
            Logger3.warn("Invoke analytics method logEventInternal error.", e);
            this.disabled.set(true);
        }
    }
}
