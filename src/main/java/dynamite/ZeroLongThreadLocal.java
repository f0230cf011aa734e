package dynamite;

public final class ZeroLongThreadLocal extends ThreadLocal
{

    /**
     * Every thread starts at 0L, so get() returns 0 rather than null until set.
     */
    @Override
    public final Object initialValue()
    {
        return Long.valueOf(0L);
    }
}
