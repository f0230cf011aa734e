/*
 * Declares one install call taking an enabled flag, a context and an optional timeout; it may
 * throw WrappedException3.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

public interface AdLoader6 {
    void install(boolean enabled, Context context, @Nullable ScheduledAdTimeout scheduledAdTimeout) throws WrappedException3;
}
