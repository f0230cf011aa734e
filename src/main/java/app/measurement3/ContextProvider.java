/*
 * Abstract source of a Context and of a status ValueSource; the status may be null.
 */
package app.measurement3;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ContextProvider
{
    public abstract Context getContext();

    @Nullable
    public abstract ValueSource getStatus();
}
