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

import ads.MediaBundleParser;
import lorrerel.MediaExtractorFactory;
import util.Streams;

/**
 * Holds static helpers for files, futures, sets, string formatting and X25519. The instance also
 * implements GmsgListener through zza.
 */
public final class Futures implements GmsgListener {
    public static final Futures INSTANCE = new Futures();
    public static final MultiArgFormatter MULTI_ARG_FORMATTER = new MultiArgFormatter(2);
    public static final TransformFunction TRANSFORM_FUNCTION = new TransformFunction(1);
    public static final FilterFunction FILTER_FUNCTION = new FilterFunction(1);

    /**
     * Returns null for a null or empty name. Otherwise it creates the child directory if it is
     * missing and returns it. A plain file already at that path is left in place.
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
     * Replaces each %s in template with the next argument, in order. Arguments are turned into
     * Strings in place, so the caller's array ends up holding Strings. Example: "a %s b" with {1,
     * 2, 3} gives "a 1 b [2, 3]". Any %s left over after the arguments run out stays as literal
     * text.
     */
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        int i;
        for (i = 0; i < args.length; i++) {
            Object arg = args[i];
            try {
                // A toString that throws does not stop the formatting. The failure is logged and
                // the argument is replaced by text naming its class, its identity hash and the
                // exception class.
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
                arg = MediaBundleParser.joinThree("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
            }
            args[i] = arg;
        }
        // The capacity guesses 16 characters per argument; the builder grows if that is too few.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        for (i = 0; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            // Skips the two characters of %s.
            templateStart = placeholderStart + 2;
        }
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

    public static FutureGroup immutableCopy(List list) {
        list.getClass(); // null fails fast
        return new FutureGroup(true, ImmutableCollection.copyOf(list));
    }

    /**
     * The sets are equal when their sizes match and set contains every element of obj. If
     * containsAll throws NullPointerException or ClassCastException, the result is false instead
     * of an exception.
     */
    public static boolean setEquals(Set set, @CheckForNull Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                if (set.size() == set2.size() && set.containsAll(set2)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    /**
     * Never waits. A future that is not done yet raises IllegalStateException instead of blocking.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (future.isDone()) {
            return ValidationUtil.getUninterruptibly(future);
        }
        throw new IllegalStateException(lenientFormat("Future was expected to be done: %s", new Object[]{future}));
    }

    /**
     * Sums the element hash codes, counting null as 0. The int sum wraps on overflow, and element
     * order does not change it.
     */
    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object next : set) {
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }

    /**
     * Filtering an already filtered collection wraps its unfiltered source with both predicates
     * combined, the old predicate first, so wrappers never nest. Sorted inputs keep a sorted view.
     */
    public static FilteredCollection filterSet(Set set, Matcher2 predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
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
     * Unwraps ExecutionException. An Error cause is rethrown as WrappedError; any other cause is
     * rethrown as UncheckedWrapException.
     */
    public static Object getUnchecked(ListenableFuture future) {
        try {
            return ValidationUtil.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new WrappedError((Error) cause);
            }
            throw new UncheckedWrapException(cause);
        }
    }

    /**
     * Multiplies the private key by the base point, whose 32-byte little-endian u-coordinate is 9.
     */
    public static byte[] derivePublicKey(byte[] privateKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        byte[] publicKey = new byte[32];
        publicKey[0] = 9;
        return x25519(privateKey, publicKey);
    }

    public static void addCallback(ListenableFuture future, LoadCallback callback, Executor executor) {
        callback.getClass(); // null fails fast
        future.addListener(new DispatchRunnable5(4, future, callback), executor);
    }

    /**
     * When z is true, a plain file at this path is deleted so that a directory can take its place.
     * A failing mkdirs is not reported.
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
     * Checks only the first i entries. The exception message names the first index holding null.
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

    public static FallbackFutureCallback catchingOfType(ListenableFuture input, Class exceptionType, Function fallback, Executor executor) {
        FallbackFutureCallback callback = new FallbackFutureCallback(input, exceptionType, fallback);
        Executor listenerExecutor = HashTableUtil.wrapExecutor(executor, callback);
        input.addListener(callback, listenerExecutor);
        return callback;
    }

    public static AsyncFallbackFuture catchingWith(ListenableFuture input, Class cls, FutureMapper futureMapper, Executor executor) {
        AsyncFallbackFuture fallbackFuture = new AsyncFallbackFuture(input, cls, futureMapper);
        Executor listenerExecutor = HashTableUtil.wrapExecutor(executor, fallbackFuture);
        input.zzc(fallbackFuture, listenerExecutor);
        return fallbackFuture;
    }

    /**
     * X25519 scalar multiplication. Returns the u-coordinate of privateKey times the point encoded
     * in publicKey; both are 32 bytes, little-endian. Both inputs are copied before being changed,
     * so the caller's arrays stay untouched.
     */
    public static byte[] x25519(byte[] privateKey, byte[] publicKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        long[] result = new long[11];
        byte[] scalar = Arrays.copyOf(privateKey, 32);
        // clamp the scalar
        scalar[0] &= 0xf8;
        // Top byte: clear bit 7, then set bit 6. For example, 0x05 becomes 0x45 and 0xFF becomes
        // 0x7F.
        int top = scalar[31] & 0x7f;
        scalar[31] = (byte) top;
        scalar[31] = (byte) (top | 0x40);
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }
        byte[] point = Arrays.copyOf(publicKey, 32);
        // The top bit of the u-coordinate is ignored, so keys differing only in that bit are
        // treated alike, including in the banned-key check.
        point[31] &= 0x7f;
        // Only the first seven entries of BANNED_PUBLIC_KEYS are compared.
        for (int i = 0; i < 7; i++) {
            byte[][] banned = X25519Ops.BANNED_PUBLIC_KEYS;
            if (MessageDigest.isEqual(banned[i], point)) {
                throw new InvalidKeyException("Banned public key: ".concat(Hex.encode(banned[i])));
            }
        }
        // expand the point's x coordinate into field limbs
        long[] baseX = new long[10];
        // Each limb reads four little-endian bytes starting at EXPAND_START[i], shifts them right
        // by EXPAND_SHIFT[i], and masks with MASK[0] for even limbs or MASK[1] for odd limbs.
        for (int i = 0; i < 10; i++) {
            int start = FieldMath.EXPAND_START[i];
            long low = point[start] & 0xff | (long) (point[start + 1] & 0xff) << 8 | (long) (point[start + 2] & 0xff) << 16;
            baseX[i] = ((long) (point[start + 3] & 0xff) << 24 | low) >> FieldMath.EXPAND_SHIFT[i] & FieldMath.MASK[i & 1];
        }
        // The 19-long buffers leave room for unreduced products. The ladder starts with nq = (1 :
        // 0) and nqpq = (baseX : 1).
        long[] nqpqX = new long[19];
        long[] nqpqZ = new long[19];
        nqpqZ[0] = 1L;
        long[] nqX = new long[19];
        nqX[0] = 1L;
        long[] nqZ = new long[19];
        long[] nqpqX2 = new long[19];
        long[] nqpqZ2 = new long[19];
        nqpqZ2[0] = 1L;
        long[] nqX2 = new long[19];
        long[] nqZ2 = new long[19];
        nqZ2[0] = 1L;
        System.arraycopy(baseX, 0, nqpqX, 0, 10);
        // Montgomery ladder over the scalar bits, most significant first
        for (int byteIndex = 0; byteIndex < 32; byteIndex++) {
            // Bytes are read from index 31 down to 0 and bits from 7 down to 0, so the highest
            // scalar bit is processed first.
            int byteValue = scalar[32 - byteIndex - 1] & 0xff;
            for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                int bit = byteValue >> 7 - bitIndex & 1;
                // The conditional swaps before and after each step make both bit values run the
                // same operations on the same buffers.
                X25519Ops.swapConditional(nqX, nqpqX, bit);
                X25519Ops.swapConditional(nqZ, nqpqZ, bit);
                long[] origX = Arrays.copyOf(nqX, 10);
                long[] zzz = new long[19];
                long[] xx = new long[19];
                long[] zz = new long[19];
                long[] xxPrime = new long[19];
                long[] zzPrime = new long[19];
                long[] zzzPrime = new long[19];
                long[] xxxPrime = new long[19];
                FieldMath.sum(nqX, nqX, nqZ);
                FieldMath.sub(nqZ, origX, nqZ);
                long[] origXPrime = Arrays.copyOf(nqpqX, 10);
                FieldMath.sum(nqpqX, nqpqX, nqpqZ);
                FieldMath.sub(nqpqZ, origXPrime, nqpqZ);
                FieldMath.product(xxPrime, nqpqX, nqZ);
                FieldMath.product(zzPrime, nqX, nqpqZ);
                FieldMath.reduceDegree(xxPrime);
                FieldMath.reduceCoefficients(xxPrime);
                FieldMath.reduceDegree(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                System.arraycopy(xxPrime, 0, origXPrime, 0, 10);
                FieldMath.sum(xxPrime, xxPrime, zzPrime);
                FieldMath.sub(zzPrime, origXPrime, zzPrime);
                FieldMath.square(xxxPrime, xxPrime);
                FieldMath.square(zzzPrime, zzPrime);
                FieldMath.product(zzPrime, zzzPrime, baseX);
                FieldMath.reduceDegree(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                System.arraycopy(xxxPrime, 0, nqpqX2, 0, 10);
                System.arraycopy(zzPrime, 0, nqpqZ2, 0, 10);
                FieldMath.square(xx, nqX);
                FieldMath.square(zz, nqZ);
                FieldMath.product(nqX2, xx, zz);
                FieldMath.reduceDegree(nqX2);
                FieldMath.reduceCoefficients(nqX2);
                FieldMath.sub(zz, xx, zz);
                Arrays.fill(zzz, 10, 18, 0L);
                for (int i = 0; i < 10; i++) {
                    // 121665 is (486662 - 2) / 4, derived from the curve constant used below.
                    zzz[i] = zz[i] * 121665L;
                }
                FieldMath.reduceCoefficients(zzz);
                FieldMath.sum(zzz, zzz, xx);
                FieldMath.product(nqZ2, zz, zzz);
                FieldMath.reduceDegree(nqZ2);
                FieldMath.reduceCoefficients(nqZ2);
                X25519Ops.swapConditional(nqX2, nqpqX2, bit);
                X25519Ops.swapConditional(nqZ2, nqpqZ2, bit);
                // the freshly computed buffers become the working ones for the next bit
                long[] swap = nqpqX;
                nqpqX = nqpqX2;
                nqpqX2 = swap;
                swap = nqZ;
                nqZ = nqZ2;
                nqZ2 = swap;
                swap = nqX;
                nqX = nqX2;
                nqX2 = swap;
                swap = nqpqZ;
                nqpqZ = nqpqZ2;
                nqpqZ2 = swap;
            }
        }
        // invert z by raising it to p - 2
        long[] zInverse = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2To5 = new long[10];
        long[] z2To10 = new long[10];
        long[] z2To20 = new long[10];
        long[] z2To50 = new long[10];
        long[] z2To100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        // Each z2ToN ends up holding z^(2^N - 1). For example, z2To5 = z^22 * z^9 = z^31.
        FieldMath.square(z2, nqZ);
        FieldMath.square(t1, z2);
        FieldMath.square(t0, t1);
        FieldMath.mult(z9, t0, nqZ);
        FieldMath.mult(z11, z9, z2);
        FieldMath.square(t0, z11);
        FieldMath.mult(z2To5, t0, z9);
        FieldMath.square(t0, z2To5);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.mult(z2To10, t0, z2To5);
        FieldMath.square(t0, z2To10);
        FieldMath.square(t1, t0);
        // Two squarings before the loop plus four iterations of two squarings make 10 squarings.
        // After the multiply this gives z^(2^20 - 1).
        for (int i = 2; i < 10; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(z2To20, t1, z2To10);
        FieldMath.square(t0, z2To20);
        FieldMath.square(t1, t0);
        for (int i = 2; i < 20; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(t0, t1, z2To20);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        for (int i = 2; i < 10; i += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        FieldMath.mult(z2To50, t0, z2To10);
        FieldMath.square(t0, z2To50);
        FieldMath.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(z2To100, t1, z2To50);
        FieldMath.square(t1, z2To100);
        FieldMath.square(t0, t1);
        for (int i = 2; i < 100; i += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        FieldMath.mult(t1, t0, z2To100);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(t0, t1, z2To50);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        // The final exponent is (2^250 - 1) * 2^5 + 11 = 2^255 - 21, which is p - 2 for p = 2^255
        // - 19.
        FieldMath.mult(zInverse, t1, z11);
        FieldMath.mult(result, nqX, zInverse);
        // check the result against the curve equation before returning it
        long[] xProduct = new long[10];
        long[] xSum = new long[10];
        long[] lhs = new long[11];
        long[] rhs = new long[11];
        long[] scratch = new long[11];
        FieldMath.mult(xProduct, baseX, result);
        FieldMath.sum(xSum, baseX, result);
        long[] curveA = new long[10];
        curveA[0] = 486662L;
        FieldMath.sum(rhs, xSum, curveA);
        FieldMath.mult(rhs, rhs, nqpqZ);
        FieldMath.sum(rhs, rhs, nqpqX);
        FieldMath.mult(rhs, rhs, xProduct);
        FieldMath.mult(rhs, rhs, nqpqX);
        for (int i = 0; i < 10; i++) {
            lhs[i] = rhs[i] * 4L;
        }
        FieldMath.reduceCoefficients(lhs);
        FieldMath.mult(rhs, xProduct, nqpqZ);
        FieldMath.sub(rhs, rhs, nqpqZ);
        FieldMath.mult(scratch, xSum, nqpqX);
        FieldMath.sum(rhs, rhs, scratch);
        FieldMath.square(rhs, rhs);
        // On a mismatch this throws IllegalStateException; no value is returned.
        if (!MessageDigest.isEqual(FieldMath.contract(lhs), FieldMath.contract(rhs))) {
            throw new IllegalStateException("Arithmetic error in curve multiplication with the public key: "
                    .concat(Hex.encode(publicKey)));
        }
        return FieldMath.contract(result);
    }

    /**
     * All null values share DoneFuture.NULL_RESULT.
     */
    public static DoneFuture immediateValueFuture(Object value) {
        if (value == null) {
            return DoneFuture.NULL_RESULT;
        }
        return new DoneFuture(value);
    }

    /**
     * The task is handed to executor before this returns, so it may already have run, possibly on
     * this thread, by the time the caller gets it.
     */
    public static SubmittedTask submitTask(FutureSupplier callable, Executor executor) {
        SubmittedTask create = new SubmittedTask(callable);
        executor.execute(create);
        return create;
    }

    public static ApplyTransform catchingFuture(ListenableFuture input, Function fallback, Executor executor) {
        fallback.getClass(); // null fails fast
        ApplyTransform applyTransform = new ApplyTransform(input, fallback);
        Executor listenerExecutor = HashTableUtil.wrapExecutor(executor, applyTransform);
        input.addListener(applyTransform, listenerExecutor);
        return applyTransform;
    }

    /**
     * A missing path counts as deleted. Deletion continues past failures, and the result is false
     * if any entry or the path itself was not removed. For a plain file listFiles returns null, so
     * the file is deleted directly.
     */
    public static boolean deleteRecursively(@NonNull File file) {
        if (!file.exists()) {
            return true;
        }
        File[] listFiles = file.listFiles();
        boolean z = true;
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2 != null) {
                    z = (deleteRecursively(file2) && z) ? true : false;
                } else {
                    z = false;
                }
            }
        }
        return file.delete() && z;
    }

    public static AsyncFunctionAdapter transformAsync(ListenableFuture input, FutureMapper futureMapper, Executor executor) {
        executor.getClass(); // null fails fast
        AsyncFunctionAdapter asyncFunctionAdapter = new AsyncFunctionAdapter(input, futureMapper);
        Executor listenerExecutor = HashTableUtil.wrapExecutor(executor, asyncFunctionAdapter);
        input.addListener(asyncFunctionAdapter, listenerExecutor);
        return asyncFunctionAdapter;
    }

    /**
     * Always returns 32 bytes, the only length x25519 and derivePublicKey accept.
     */
    public static byte[] generatePrivateKey() {
        byte[] key = SecureBytes.randomBytes(32);
        key[0] |= 7;
        int top = key[31] & 0x3f;
        key[31] = (byte) top;
        key[31] = (byte) (top | 0x80);
        return key;
    }

    /**
     * Returns true if set changed. Repeated elements in a non-set collection are harmless, because
     * later removals just return false.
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
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }

    /**
     * A delegate that is already done is returned as is, and no timer is scheduled.
     */
    public static ListenableFuture withTimeout(ListenableFuture delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        if (delegate.isDone()) {
            return delegate;
        }
        TimeoutFuture timeoutFuture = new TimeoutFuture(delegate);
        TimeoutTrigger trigger = new TimeoutTrigger(timeoutFuture);
        // The scheduled handle is stored before the trigger is attached to delegate. It is
        // therefore already set whenever the delegate's completion runs the trigger.
        timeoutFuture.timeoutFuture = scheduledExecutor.schedule(trigger, time, unit);
        delegate.zzc(trigger, DirectExecutor.INSTANCE);
        return timeoutFuture;
    }

    /**
     * Returns null when either name is null or empty. It creates the directory str under file, but
     * not the file str2 itself.
     */
    public static File resolveFile(String str, String str2, @NonNull File file) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        return new File(ensureChildDir(file, str), str2);
    }

    /**
     * Overwrites file. On IOException it returns false and may leave the file partly written. The
     * stream is closed either way.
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

    public static String nullToEmpty(@CheckForNull String string) {
        return string == null ? "" : string;
    }

    /**
     * Example: value -1 with role "count" gives "count cannot be negative but was: -1".
     */
    public static void checkNonNegative(int value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " cannot be negative but was: " + value);
        }
    }

    @Override
    public void onEvent(Object obj) {
        ((zzo) obj).zzbM();
    }
}
