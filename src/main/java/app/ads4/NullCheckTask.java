package app.ads4;

public final class NullCheckTask implements  app.ads4.Loader {
    public static final app.ads4.NullCheckTask INSTANCE;

    static
    {
        app.ads4.NullCheckTask task = new app.ads4.NullCheckTask();
        INSTANCE = task;
    }

    @Override
    public final int getId()
    {
        return 0;
    }

    @Override
    public final app.ads4.PendingFuture run()
    {
        return FutureUtil.immediateValueFuture(app.ads4.SdkEnvInjector.INSTANCE);
    }
}
