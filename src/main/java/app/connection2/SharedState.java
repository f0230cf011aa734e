/*
 * Static holder for an initialized flag, a lock object and a reference count.
 */
package app.connection2;

import javax.annotation.concurrent.GuardedBy;

public final class SharedState {
    @GuardedBy("sLock")
    public static boolean initialized;
    public static final Object lock = new Object();
    public static int refCount;
}
