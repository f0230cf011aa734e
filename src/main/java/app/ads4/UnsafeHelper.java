/*
 * Performs the atomic updates an ErrorHandler3 future needs on its waiter list, listener list and
 * value through sun.misc.Unsafe. It uses field offsets resolved once when the class loads. The
 * three cas methods are single compare-and-swaps, setNext and setThread are plain writes on
 * WaiterNode, and the two list-head methods retry a swap until it succeeds.
 */
package app.ads4;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

public final class UnsafeHelper extends AbstractFutureHelper {
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long waiterThreadOffset;
    public static final long waiterNextOffset;
    public static final Unsafe unsafe;

    @Override
    public final boolean casValue(ErrorHandler3 future, @CheckForNull Object expect, Object update) {
        return CasUtil.casObject(unsafe, future, valueOffset, expect, update);
    }

    @Override
    public final boolean casWaiters(ErrorHandler3 future, @CheckForNull WaiterNode expect, @CheckForNull WaiterNode update) {
        return CasUtil.casObject(unsafe, future, waitersOffset, expect, update);
    }

    @Override
    public final void setNext(WaiterNode node, @CheckForNull WaiterNode next) {
        unsafe.putObject(node, waiterNextOffset, next);
    }

    @Override
    public final void setThread(WaiterNode node, Thread newValue) {
        unsafe.putObject(node, waiterThreadOffset, newValue);
    }

    @Override
    public final boolean casListeners(ErrorHandler3 future, @CheckForNull ListenerNode expect, ListenerNode update) {
        return CasUtil.casObject(unsafe, future, listenersOffset, expect, update);
    }

    @Override
    public final WaiterNode exchangeWaiters(ErrorHandler3 future) {
        WaiterNode waiter;
        WaiterNode sentinel = WaiterNode.SENTINEL;
        // Unless the waiter head is already SENTINEL, swaps SENTINEL in and retries if another
        // thread changed the head meanwhile. It returns the list it detached, or SENTINEL if the
        // list was already detached.
        do {
            waiter = future.switch_;
            if (sentinel == waiter) {
                break;
            }
        } while (!casWaiters(future, waiter, sentinel));
        return waiter;
    }

    @Override
    public final ListenerNode compareAndSetNext(ErrorHandler3 future, ListenerNode expect) {
        ListenerNode listener;
        // The listener head is replaced by expect, and the head seen just before the successful
        // swap is returned. If the head already equals expect, nothing is written.
        do {
            listener = future.static_;
            if (expect == listener) {
                break;
            }
        } while (!casListeners(future, listener, expect));
        return listener;
    }

    private static final class GetUnsafe implements PrivilegedExceptionAction {
        /**
         * Returns the first static field of Unsafe that holds an Unsafe instance, using
         * setAccessible to read private fields.
         */
        static final Unsafe getUnsafe() throws Exception {
            Class<Unsafe> unsafeClass = Unsafe.class;
            Field[] declaredFields = unsafeClass.getDeclaredFields();
            int length = declaredFields.length;
            for (int i = 0; i < length; i++) {
                Field field = declaredFields[i];
                field.setAccessible(true);
                Object obj = field.get((Object) null);
                if (unsafeClass.isInstance(obj)) {
                    return (Unsafe) unsafeClass.cast(obj);
                }
            }
            throw new NoSuchFieldError("the Unsafe");
        }

        @Override
        public final Object run() throws Exception {
            return getUnsafe();
        }
    }

    static {
        Unsafe foundUnsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException for callers outside the boot class loader,
            // so the reflective scan runs inside doPrivileged as a fallback.
            foundUnsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                foundUnsafe = (Unsafe) AccessController.doPrivileged(new GetUnsafe());
            } catch (PrivilegedActionException e2) {
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
        try {
            Class futureClass = ErrorHandler3.class;
            // These strings must match the declared field names of ErrorHandler3 and WaiterNode,
            // or class initialization fails with a RuntimeException.
            waitersOffset = foundUnsafe.objectFieldOffset(futureClass.getDeclaredField("switch_"));
            listenersOffset = foundUnsafe.objectFieldOffset(futureClass.getDeclaredField("static_"));
            valueOffset = foundUnsafe.objectFieldOffset(futureClass.getDeclaredField("do_"));
            Class waiterClass = WaiterNode.class;
            waiterThreadOffset = foundUnsafe.objectFieldOffset(waiterClass.getDeclaredField("thread"));
            waiterNextOffset = foundUnsafe.objectFieldOffset(waiterClass.getDeclaredField("next"));
            unsafe = foundUnsafe;
        } catch (NoSuchFieldException e3) {
            throw new RuntimeException(e3);
        } catch (RuntimeException e4) {
            throw e4;
        }
    }
}
