/*
 * Task that fills the minimum and maximum time fields of a shared SignalMessage builder from a
 * two-element list returned by a reflective static call. Each refresh first resets both fields to
 * -1, so they stay -1 unless a valid pair arrives. The list is fetched with the given context, or
 * the application context, and cached for later refreshes.
 */
package app.ads4;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class TimeRangeRefresher extends BaseTask {
    public final Context context;
    /**
     * Stays null until a reflective call returns a list; a null result is retried on the next
     * refresh.
     */
    public List cachedRange = null;

    @Override
    public final void refresh() throws IllegalAccessException, InvocationTargetException {
        // Each setter on the builder's instance is preceded by ensureMutable.
        messageBuilder.ensureMutable();
        SignalMessage.setMinTime((SignalMessage) messageBuilder.instance, -1L);
        messageBuilder.ensureMutable();
        SignalMessage.setMaxTime((SignalMessage) messageBuilder.instance, -1L);
        // Uses the application context when no context was supplied.
        Context callbackContext = (context == null) ? MainThreadPoster.applicationContext : context;
        if (cachedRange == null) {
            cachedRange =
                    (List)
                            reflectiveMethod.invoke(
                                    /* methodOwner= */ null, /*args= */ callbackContext);
        }
        // Uses only a list of exactly two entries: index 0 is the minimum and index 1 the maximum.
        // Both must be Long values for the casts to succeed.
        if (cachedRange != null && cachedRange.size() == 2) {
            // Both fields are written under the builder's lock, so other code synchronized on it
            // sees them change together.
            synchronized (messageBuilder) {
                long minTime = (long) cachedRange.get(0);
                messageBuilder.ensureMutable();
                SignalMessage.setMinTime((SignalMessage) messageBuilder.instance, minTime);
                long maxTime = (long) cachedRange.get(1);
                messageBuilder.ensureMutable();
                SignalMessage.setMaxTime((SignalMessage) messageBuilder.instance, maxTime);
            }
        }
    }

    public TimeRangeRefresher(
                    TaskContext taskContext,
                    ReflectiveMethod mReflectiveMethod,
                    int methodType,
                    Context context) {
        super(
                taskContext,
                "S/SJ7YtODXxfB+6o9UyIgHiId71g3ksNaRMWqG3MsynbaW5fZJkURKKNBmxPvqKI",
                "TBTy2z6/sYWhl/djL8GAQh763EadMhWk9n5M3AmRbIg=",
                mReflectiveMethod,
                methodType,
                31);

        this.context = context;
    }
}
