/*
 * Static no-op counterparts for each DefaultLifecycleObserver callback. Each takes the observer as
 * an explicit first parameter, alongside the owner, and every body is empty.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Пустые реализации методов DefaultLifecycleObserver
 */
public final class LifecycleObservers {

    /**
     * None of the six methods reads or changes state, so they can be called in any order and any
     * number of times.
     */
    public static void onCreate(DefaultLifecycleObserver ignore, @NonNull LifecycleOwner owner) {
    }

    public static void onStart(DefaultLifecycleObserver ignore, @NonNull LifecycleOwner owner) {
    }

    public static void onResume(DefaultLifecycleObserver ignore, @NonNull LifecycleOwner owner) {

    }

    public static void onPause(DefaultLifecycleObserver ignore, @NonNull LifecycleOwner owner) {
    }

    public static void onStop(DefaultLifecycleObserver ignore, @NonNull LifecycleOwner owner) {
    }

    public static void onDestroy(DefaultLifecycleObserver ignore, @NonNull LifecycleOwner owner) {
    }
}
