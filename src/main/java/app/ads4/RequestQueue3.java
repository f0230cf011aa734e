package app.ads4;

/**
 * The queue ConfigEntry.requestQueue holds: the listener delegates set its priority and flush it under
 * its own lock. How it flushes is not shown, so the base only declares it; no implementer is shown
 * and nothing sets ConfigEntry.requestQueue.
 */
public abstract class RequestQueue3 {
    public int priority;

    public abstract void flush();
}
