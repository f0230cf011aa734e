/*
 * Static bridge that returns the Lifecycle of a LifecycleRegistryOwner by calling its
 * getLifecycle.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

/**
 * Получение Lifecycle у LifecycleRegistryOwner
 */
public final class LifecycleHelper {

    public static @NonNull Lifecycle getLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
