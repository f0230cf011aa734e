/*
 * Loader of type 0 whose load returns an already completed future holding the shared
 * SdkEnvInjector instance.
 */
package app.ads4;

public final class NullCheckTask implements  app.ads4.Loader {
    public static final app.ads4.NullCheckTask INSTANCE;

    static
    {
        app.ads4.NullCheckTask task = new app.ads4.NullCheckTask();
        INSTANCE = task;
    }

    @Override
    public final int getType()
    {
        return 0;
    }

    @Override
    public final app.ads4.ListenableFuture load()
    {
        return Futures.immediateValueFuture(app.ads4.SdkEnvInjector.INSTANCE);
    }
}
