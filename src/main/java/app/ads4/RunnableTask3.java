package app.ads4;

/**
 * Kind 0 disconnects the cache service client, any other kind fails a load callback with code 3.
 * (R8 had merged in here as kinds 1 and 2 what are now VideoEndedTask and ImpressionReportTask.)
 */
public final class RunnableTask3
    implements Runnable
{

    public final int kind;
    public final Object target;

    public RunnableTask3(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void run()
    {
        switch(kind)
        {
        case 0:
            CacheServiceConnector.disconnect((CacheServiceConnector)target);
            return;
        default:
            ((LoadCallback) target).onFailure2(new BaseException(3));
            return;
        }
    }
}
