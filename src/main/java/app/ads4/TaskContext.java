package app.ads4;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * What the signal tasks share: the app context, the executor they run on, the class loader and
 * key their method lookups use, and the last result a version check fetched.
 */
public final class TaskContext {
    public Context appContext;
    public ExecutorService executor;
    public ClassLoader classLoader;
    public byte[] key;
    /** The cipher the lookups decrypt with; the lookups only check that it is set. */
    public Object helper;
    /** Whether follow-up version checks may still be scheduled. */
    public volatile boolean running;
    /** The first scheduled version check. */
    public Future future;
    public volatile GassMessage result;
}
