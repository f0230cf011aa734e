/*
 * Thread factory that gives every thread it creates the fixed name "Loader:ExtractorMediaPeriod"
 * and leaves all other settings at their defaults.
 */
package app.ads4;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class LoaderThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable, "Loader:ExtractorMediaPeriod");
    }
}
