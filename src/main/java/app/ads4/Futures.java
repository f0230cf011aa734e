/*
 * Static helpers for ListenableFuture chaining, Set equality, hashing, filtering and removal,
 * lenient string formatting, and file system work, plus a shared instance usable as a
 * GmsgListener. The future helpers share one pattern: build a wrapper future around the input,
 * pass the executor through rejectionPropagating so a rejected listener fails that wrapper,
 * register the wrapper as a listener on the input, and return it. A call therefore returns before
 * the input completes, and the wrapper's work runs later on the given executor.
 */
package app.ads4;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.internal.overlay.zzo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import lorrerel.MediaExtractorFactory;
import util.Streams;

public final class Futures implements GmsgListener {
    /**
     * The class has no instance fields, so this one instance serves every caller of onEvent.
     */
    public static final Futures INSTANCE = new Futures();

    /**
     * Returns null for a null or empty name; otherwise the child directory is created if absent.
     * Passing false to prepareDirectory leaves a plain file of that name in place.
     */
    public static File ensureChildDir(@NonNull File file, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file2 = new File(file, str);
        prepareDirectory(file2, false);
        return file2;
    }

    /**
     * Replaces each %s in order with the next argument; leftover arguments are appended in
     * brackets rather than dropped.
     */
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        int i;
        // Each element of args is replaced in place by its string form, so the caller's array
        // holds strings afterwards.
        for (i = 0; i < args.length; i++) {
            Object arg = args[i];
            try {
                arg = String.valueOf(arg);
            } catch (Exception e) {
                // Default toString() behavior - see Object.toString()
                String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for " + objectToString,
                        e);
                // A throwing toString becomes a marker such as <Foo@<hash> threw
                // java.lang.IllegalStateException>, so formatting never fails because of an
                // argument.
                arg = new StringBuilder("<").append(objectToString).append(" threw ").append(e.getClass().getName()).append(">").toString();
            }
            args[i] = arg;
        }
        // Presizes for about 16 characters per argument, on top of the template.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        // For example, ("a %s b %s", 1, 2) copies "a ", 1, " b ", 2 and ends with templateStart
        // past the last placeholder.
        for (i = 0; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }
        // Copies the template text after the last consumed placeholder; when there are fewer
        // arguments than placeholders, the unused %s stay literal.
        builder.append(template, templateStart, template.length());
        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Guava's allAsList: a future of the inputs' values in input order; it fails when any input
     * fails and is cancelled when any input is.
     */
    public static ListFuture allAsList(List futures) {
        return new ListFuture(ImmutableCollection.copyOf(futures), true);
    }

    /**
     * Passes the same true flag as allAsList, but the result is a FutureGroup rather than a
     * ListFuture.
     */
    public static FutureGroup immutableCopy(List list) {
        list.getClass(); // null fails fast
        return new FutureGroup(true, ImmutableCollection.copyOf(list));
    }

    /**
     * Set equality as equal size plus containsAll, so two sets with the same members are equal
     * whatever their classes.
     */
    public static boolean setEquals(Set set, @CheckForNull Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                // containsAll can throw for null or incompatible elements; either exception is
                // treated as not equal instead of propagating.
                if (set.size() == set2.size() && set.containsAll(set2)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    /**
     * The future must already be complete; the wait then cannot block, and a failed future still
     * surfaces as ExecutionException.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (future.isDone()) {
            return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
        }
        throw new IllegalStateException(lenientFormat("Future was expected to be done: %s", new Object[]{future}));
    }

    /**
     * Sums the element hashes, counting null as 0, so order does not matter and overflow wraps;
     * for example, {1, 2} gives 3.
     */
    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object next : set) {
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }

    /**
     * Returns a filtered view; a sorted input keeps its ordering through FilteredSortedSet.
     */
    public static FilteredCollection filterSet(Set set, Matcher2 predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            // An input that is already filtered is unwrapped: its predicate and the new one become
            // one CombinedPredicate over the original set, so views do not stack.
            if (sortedSet instanceof FilteredCollection) {
                FilteredCollection filteredCollection = (FilteredCollection) sortedSet;
                filteredCollection.predicate.getClass();
                predicate = new CombinedPredicate(Arrays.asList(new Matcher2[]{filteredCollection.predicate, predicate}));
                sortedSet = (SortedSet) filteredCollection.unfiltered;
                return new FilteredSortedSet(sortedSet, predicate);
            }
            return new FilteredSortedSet((SortedSet) Objects.requireNonNull(sortedSet), predicate);
        } else if (set instanceof FilteredCollection) {
            FilteredCollection filteredCollection2 = (FilteredCollection) set;
            filteredCollection2.predicate.getClass();
            predicate = new CombinedPredicate(Arrays.asList(new Matcher2[]{filteredCollection2.predicate, predicate}));
            set = (Set) filteredCollection2.unfiltered;
            return new FilteredCollection(set, predicate);
        } else {
            return new FilteredCollection((Set) Objects.requireNonNull(set), predicate);
        }
    }

    /**
     * Waits without reacting to interrupts. An Error cause is rethrown as WrappedError and any
     * other cause as UncheckedWrapException, so callers never handle checked exceptions.
     */
    public static Object getUnchecked(ListenableFuture future) {
        try {
            return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new WrappedError((Error) cause);
            }
            throw new UncheckedWrapException(cause);
        }
    }

    /**
     * The callback runs on the executor once the future completes, through a CallbackListener that
     * holds both.
     */
    public static void addCallback(ListenableFuture future, LoadCallback callback, Executor executor) {
        callback.getClass(); // null fails fast
        future.addListener(new CallbackListener(future, callback), executor);
    }

    /**
     * When z is true, a plain file at the path is deleted first so the directory can be created.
     * Results of delete and mkdirs are not reported.
     */
    public static void prepareDirectory(@NonNull File file, boolean z) {
        if (z && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Checks only the first i entries; the message names the first null index, for example "at
     * index 2".
     */
    public static void checkElementsNotNull(int i, Object[] objArr) {
        int i2 = 0;
        while (i2 < i) {
            if (objArr[i2] == null) {
                throw new NullPointerException(lorrerel.MediaExtractorFactory.concatNumber("at index ", i2));
            }
            i2++;
        }
    }

    /**
     * The returned future is registered as the input's listener, so the fallback step runs on the
     * executor after the input completes.
     */
    public static FallbackFutureCallback catchingOfType(ListenableFuture input, Class exceptionType, Function fallback, Executor executor) {
        FallbackFutureCallback callback = new FallbackFutureCallback(input, exceptionType, fallback);
        Executor listenerExecutor = rejectionPropagating(executor, callback);
        input.addListener(callback, listenerExecutor);
        return callback;
    }

    public static AsyncFallbackFuture catchingWith(ListenableFuture input, Class cls, FutureMapper futureMapper, Executor executor) {
        AsyncFallbackFuture fallbackFuture = new AsyncFallbackFuture(input, cls, futureMapper);
        Executor listenerExecutor = rejectionPropagating(executor, fallbackFuture);
        input.addListener(fallbackFuture, listenerExecutor);
        return fallbackFuture;
    }

    /**
     * Null values share the NULL_RESULT instance instead of allocating a new future.
     */
    public static DoneFuture immediateValueFuture(Object value) {
        if (value == null) {
            return DoneFuture.NULL_RESULT;
        }
        return new DoneFuture(value);
    }

    /**
     * The task is handed to the executor at once; a rejection from execute reaches the caller
     * before anything is returned.
     */
    public static SubmittedTask submitTask(FutureSupplier callable, Executor executor) {
        SubmittedTask create = new SubmittedTask(callable);
        executor.execute(create);
        return create;
    }

    /**
     * Builds an ApplyTransform that applies the function on the executor once the input completes.
     */
    public static ApplyTransform catchingFuture(ListenableFuture input, Function fallback, Executor executor) {
        fallback.getClass(); // null fails fast
        ApplyTransform applyTransform = new ApplyTransform(input, fallback);
        Executor listenerExecutor = rejectionPropagating(executor, applyTransform);
        input.addListener(applyTransform, listenerExecutor);
        return applyTransform;
    }

    /**
     * Returns true when nothing exists at the path; otherwise children are deleted first, because
     * a directory must be empty before its own delete succeeds.
     */
    public static boolean deleteRecursively(@NonNull File file) {
        if (!file.exists()) {
            return true;
        }
        File[] listFiles = file.listFiles();
        boolean z = true;
        // listFiles returns null for a plain file or on an I/O error, in which case only the file
        // itself is deleted.
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2 != null) {
                    // The recursive call comes first so a failed sibling never stops later
                    // children from being tried; z records any failure.
                    z = (deleteRecursively(file2) && z) ? true : false;
                } else {
                    z = false;
                }
            }
        }
        // Any failed child makes the result false even when the directory delete itself works.
        return file.delete() && z;
    }

    /**
     * The executor is checked first so a null one fails before any wrapper is built.
     */
    public static AsyncFunctionAdapter transformAsync(ListenableFuture input, FutureMapper futureMapper, Executor executor) {
        executor.getClass(); // null fails fast
        AsyncFunctionAdapter asyncFunctionAdapter = new AsyncFunctionAdapter(input, futureMapper);
        Executor listenerExecutor = rejectionPropagating(executor, asyncFunctionAdapter);
        input.addListener(asyncFunctionAdapter, listenerExecutor);
        return asyncFunctionAdapter;
    }

    /**
     * Removes every element of the collection from the set and reports whether the set changed. A
     * CountingCollection is replaced by what its zza() returns before the sizes are compared.
     */
    public static boolean removeAllImpl(Set set, Collection collection) {
        collection.getClass(); // null fails fast
        if (collection instanceof CountingCollection) {
            collection = ((CountingCollection) collection).zza();
        }
        boolean isSet = collection instanceof Set;
        boolean changed = false;
        // iterate over the smaller side when the other one is a set
        if (isSet && collection.size() > set.size()) {
            // For example, a 3-element set against a 100-element set needs 3 contains checks
            // instead of 100 removes.
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        // Otherwise each element of the collection is removed in turn, and changed records whether
        // any removal hit.
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }

    /**
     * A future that is already done is returned as it is and no timer is scheduled.
     */
    public static ListenableFuture withTimeout(ListenableFuture delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        if (delegate.isDone()) {
            return delegate;
        }
        TimeoutFuture timeoutFuture = new TimeoutFuture(delegate);
        TimeoutTrigger trigger = new TimeoutTrigger(timeoutFuture);
        // The scheduled handle is stored on the wrapper, and the same trigger is also attached to
        // the delegate below, so it runs on whichever comes first: the timer or completion.
        timeoutFuture.timeoutFuture = scheduledExecutor.schedule(trigger, time, unit);
        // The direct executor runs the trigger on the thread that completes the delegate.
        delegate.addListener(trigger, Executors2.DIRECT);
        return timeoutFuture;
    }

    /**
     * Returns null if either name is empty. The directory named str is created under file, but the
     * returned file itself is not created.
     */
    public static File resolveFile(String str, String str2, @NonNull File file) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        return new File(ensureChildDir(file, str), str2);
    }

    /**
     * Replaces any existing content, because the stream is opened without append. An IOException
     * gives false, and the stream is closed in every case.
     */
    public static boolean writeBytes(@NonNull File file, @NonNull byte[] src) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(src);
            fileOutputStream.flush();
        } catch (IOException e) {
            return false;
        } finally {
            Streams.closeQuietly(fileOutputStream);
        }
        return true;
    }

    /**
     * Guava's MoreExecutors.rejectionPropagatingExecutor: a listener the executor rejects fails the
     * future instead of being lost. The direct executor never rejects, so it is used as it is.
     */
    private static Executor rejectionPropagating(Executor executor, TaskFuture future) {
        // Fails fast on a null executor.
        executor.getClass();
        if (executor == Executors2.DIRECT) {
            return executor;
        }
        return new RejectionHandlingExecutor(executor, future);
    }

    public static String nullToEmpty(@CheckForNull String string) {
        return string == null ? "" : string;
    }

    /**
     * For example, (-1, "count") throws with "count cannot be negative but was: -1".
     */
    public static void checkNonNegative(int value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " cannot be negative but was: " + value);
        }
    }

    /**
     * The event object must be a zzo; anything else throws ClassCastException.
     */
    @Override
    public void onEvent(Object obj) {
        ((zzo) obj).zzbM();
    }
}
