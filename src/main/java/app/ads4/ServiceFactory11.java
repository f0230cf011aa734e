package app.ads4;

import android.content.Context;

public final class ServiceFactory11 implements MapWrapper {
    public final Context context;

    public ServiceFactory11(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new ContextService bound to the stored context.
     */
    @Override
    public final Object getValue() {
        Context c = this.context;
        // Touches the shared state before the service is created.
        Object unused = ServiceState.instance;
        return new ContextService(c);
    }
}
