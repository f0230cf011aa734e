/*
 * Holds the shared state of a future that combines several inputs: a count of inputs still
 * outstanding and a lazily set set of exceptions already seen. Both fields are volatile and are
 * meant to be updated through one static helper, which is chosen once when the class loads.
 */
package app.ads4;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AggregateFutureState extends TaskFuture {
    public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());
    public static final StateFieldSetter helper;
    @CheckForNull
    public volatile Set<Throwable> seenExceptions = null;
    public volatile int remaining;

    static {
        StateFieldSetter atomicHelper;
        Throwable failure;
        try {
            // The field updaters are created by field name, so renaming seenExceptions or
            // remaining makes this call throw at class load.
            atomicHelper = new AtomicFieldSetter(
                    AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "seenExceptions"),
                    AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "remaining"));
            failure = null;
        } catch (RuntimeException | Error e) {
            // On failure, the ReferenceCounter fallback is used and the cause is logged at SEVERE
            // level.
            failure = e;
            // Fall back when the atomic field updaters cannot be created
            atomicHelper = new ReferenceCounter();
        }
        helper = atomicHelper;
        if (failure != null) {
            logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>",
                    "SafeAtomicHelper is broken!", failure);
        }
    }

    /**
     * The count passed in is the number of inputs that must finish.
     */
    public AggregateFutureState(int remaining) {
        this.remaining = remaining;
    }
}
