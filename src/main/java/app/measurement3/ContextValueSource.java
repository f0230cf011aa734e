package app.measurement3;

import android.content.Context;

/** A value source that gives the context it was built with. */
public final class ContextValueSource implements ValueSource {
    public final Context context;

    public ContextValueSource(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return this.context;
    }
}
