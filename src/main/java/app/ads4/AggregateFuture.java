/*
 * Merges a collection of input futures into one output future. runInputFutures attaches listeners
 * to every input: with allMustSucceed each input gets its own FutureListenerTask carrying its
 * position, otherwise one DispatchRunnable4 is shared by all inputs. Completions flow into
 * processCompleted, which counts down a remaining count kept in AggregateFutureState. On the last
 * completion it collects values, releases resources and sets the final state. Input failures go
 * through handleFailure, which deduplicates and logs them, and afterDone pushes cancellation of
 * the output back to the inputs.
 */
package app.ads4;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * Combines input futures. Once a final state is set the futures field is null, and pendingToString
 * and afterDone rely on that.
 */
public abstract class AggregateFuture extends AggregateFutureState {

    /**
     * Failures that cannot be attached to the output, and input Errors, are logged here at SEVERE
     * by handleFailure.
     */
    public static final Logger logger2
            = Logger.getLogger(AggregateFuture.class.getName());
    /**
     * Holds the inputs until a final state is set; readers copy it into a local first because it
     * may become null after that.
     */
    @CheckForNull
    public ImmutableCollectionBase futures;
    /**
     * Chooses per-input listeners in runInputFutures and makes handleFailure try to fail the
     * output with the first input failure.
     */
    public final boolean allMustSucceed;
    /**
     * Read only when allMustSucceed is false: decides whether the shared listener is given the
     * inputs so that values get collected.
     */
    public final boolean collectsValues;

    /**
     * The superclass receives the input count; processCompleted counts it down once per completed
     * input and checks that it never goes below zero.
     */
    public AggregateFuture(ImmutableCollection futures, boolean allMustSucceed, boolean collectsValues) {
        super(futures.size());
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public final void runInputFutures() {
        java.util.concurrent.Executor executor = Executors2.DIRECT;
        AbstractCollection futures = this.futures;

        // getClass serves as a null check, so this must run before any final state clears the
        // field; after that it throws NullPointerException.
        futures.getClass();
        // Avoid calling the callback if there is nothing to watch.
        if (futures.isEmpty()) {
            // With no inputs no listener will ever call processCompleted, so resources are
            // released here directly.
            releaseResources();
            return;
        }

        if (allMustSucceed) {
            Iterator iterator = this.futures.elementIterator();
            // index counts in elementIterator order, so the position each task carries matches the
            // position processCompleted passes to collectOneValue.
            int index = 0;
            while (iterator.hasNext()) {
                ListenableFuture listenable = (ListenableFuture) iterator.next();
                listenable.addListener(new app.ads4.FutureListenerTask(this, listenable, index), executor);
                index++;
            }
        } else {
            // Passing null makes processCompleted skip value collection and only count
            // completions.
            final ImmutableCollectionBase collection = collectsValues ? this.futures : null;
            // One shared runnable is added to every input, so it runs once per input completion
            // and each run counts down once.
            DispatchRunnable4 works = new DispatchRunnable4(2, this, collection);

            Iterator iterator = this.futures.elementIterator();
            while (iterator.hasNext()) {
                ListenableFuture listenable = (ListenableFuture) iterator.next();
                listenable.addListener(works, executor);
            }
        }
    }

    /**
     * Listener callback case.
     */
    public final void processCompleted(@CheckForNull ImmutableCollectionBase collectionBase) {
        // The helper returns the count left after this completion; with three inputs, successive
        // calls see 2, 1 and 0, and only the call that sees 0 does the finishing work.
        int decrement = AggregateFutureState.helper.decrementRemaining(this);
        boolean z = true;
        int i = 0;
        if (decrement < 0) {
            z = false;
        }
        // A negative count means more completions than inputs, which fails with
        // IllegalStateException.
        com.google.common.base.Preconditions.checkState(z, "Less than 0 remaining futures");

        if (decrement == 0) {
            if (collectionBase != null) {
                Iterator iterator = collectionBase.elementIterator();
                while (iterator.hasNext()) {
                    Future collected = (Future) iterator.next();
                    // Cancelled inputs are skipped but i still advances below, so with inputs
                    // [cancelled, B] the value of B is collected at index 1.
                    if (!collected.isCancelled()) {
                        try {
                            // getDone wraps an input failure in ExecutionException; its cause, or
                            // any runtime exception or Error thrown while collecting, goes to
                            // handleFailure.
                            collectOneValue(i, com.google.common.util.concurrent.Futures.getDone(collected));
                        } catch (ExecutionException e) {
                            handleFailure(e.getCause());
                        } catch (RuntimeException | Error e) {
                            handleFailure(e);
                        }
                    }
                    i++;
                }
            }
            // The seen-failure set is only needed while inputs can still fail, so it is dropped
            // before the final state is set.
            seenExceptions = null;
            releaseResources();
            setFinalState(2);
        }
    }

    /**
     * Adds the output's own failure and its cause chain to set, unless the output was cancelled.
     * The loop stops at a null cause or at the first cause the set already holds, which also ends
     * a cyclic chain. getClass requires a failure to be present and throws NullPointerException
     * otherwise.
     */
    public final void addCausesTo(Set set) {
        set.getClass();
        if (!isCancelled()) {

            Throwable t = tryInternalFastPathGetFailure();
            t.getClass();
            while (t != null && set.add(t)) {
                t = t.getCause();
            }
        }
    }

    /**
     * Receives the value of one non-cancelled input that completed without failure, with its
     * position in the input collection.
     */
    public abstract void collectOneValue(int index, Object value);

    /**
     * Called once the inputs are no longer needed: from runInputFutures when there are none,
     * otherwise from processCompleted after the last completion.
     */
    public abstract void releaseResources();

    /**
     * reason is 1 when called from afterDone and 2 when called from processCompleted.
     */
    public void setFinalState(int reason) {
        futures = null;
    }

    @CheckForNull
    @Override
    public final String pendingToString() {
        // Reads the field once, so a concurrent setFinalState between the check and the use cannot
        // cause a NullPointerException.
        ImmutableCollectionBase collectionBase = futures;
        if (collectionBase != null) {
            return "futures=".concat(collectionBase.toString());
        }
        return super.pendingToString();
    }

    @Override
    public final void afterDone() {
        // The inputs are captured before setFinalState clears the field, so cancellation can still
        // reach them.
        ImmutableCollectionBase futures = this.futures;
        boolean success = true;
        setFinalState(1);

        if (isCancelled() & futures != null) {

            // Inputs are cancelled with interruption only when the output was cancelled with it.
            if (!wasInterrupted()) {
                success = false;
            }

            // success becomes the mayInterruptIfRunning argument passed to each input's cancel.
            Iterator iterator = futures.elementIterator();
            while (iterator.hasNext()) {
                ((Future) iterator.next()).cancel(success);
            }
        }
    }

    /**
     * Records or logs one input failure; getClass rejects a null throwable with
     * NullPointerException.
     */
    public final void handleFailure(Throwable t) {
        t.getClass();
        String message;
        boolean inserted = false;
        Level level = Level.SEVERE;
        // When allMustSucceed is set and setException returns false, the output has already
        // completed, so t is only logged if it is new.
        if (allMustSucceed && !setException(t)) {
            Set<Throwable> set = seenExceptions;
            // The set is created on first use and seeded with the output's own failure chain, so
            // that failure is not logged again. It is then published through the helper, and
            // re-reading the field makes this thread use whichever set the field holds after that
            // call.
            if (set == null) {
                set = Collections.newSetFromMap(new ConcurrentHashMap());
                addCausesTo(set);
                AggregateFutureState.helper.setSeenExceptions(this, set);
                set = this.seenExceptions;

                set.getClass();
            }

            // inserted turns true only when every throwable in t's cause chain was new. For
            // example, if t's cause c is already in the set, adding t succeeds, adding c fails,
            // and nothing is logged.
            Throwable cause = t;
            while (true) {
                if (cause == null) {
                    inserted = true;
                    break;
                }
                if (!set.add(cause)) {
                    break;
                } else {
                    cause = cause.getCause();
                }
            }
            if (inserted) {
                if (!(t instanceof Error)) {
                    message = "Got more than one input Future failure. Logging failures after the first";
                } else {
                    message = "Input Future failed with Error";
                }
                logger2.logp(level, "com.google.common.util.concurrent.AggregateFuture", "log", message, t);

                // Returning here keeps an Error from being logged a second time below.
                return;
            }
        }

        // Errors that did not reach the logging above, such as when allMustSucceed is false or the
        // output took the failure, are still logged; within this branch t is an Error, so the
        // Error message is chosen.
        if (t instanceof Error) {
            if (true != t instanceof Error) {
                message = "Got more than one input Future failure. Logging failures after the first";
            } else {
                message = "Input Future failed with Error";
            }
            logger2.logp(level, "com.google.common.util.concurrent.AggregateFuture", "log", message, t);
        }
    }
}
