package app.ads4;

import android.content.Context;

/**
 * Provides the "setCookie" handler over the supplied context. (Moved out of ModuleProvider, where
 * it was kind 0.)
 */
public final class SetCookieHandlerProvider implements ObjectSupplier {
    public final Object source;

    public SetCookieHandlerProvider(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((Supplier2) source).get();
        return new CookieHandler(context);
    }
}
