package app.ads4;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AggregateFutureState extends FutureBase {
    public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());
    public static final AbstractFutureBase helper;
    @CheckForNull
    public volatile Set<Throwable> package_ = null;
    public volatile int private_;

    static {
        AbstractFutureBase atomicHelper;
        Throwable failure;
        try {
            atomicHelper = new AtomicFieldSetter(
                    AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "package"),
                    AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "private"));
            failure = null;
        } catch (RuntimeException | Error e) {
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

    public AggregateFutureState(int private_) {
        this.private_ = private_;
    }
}
