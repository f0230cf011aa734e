package app.measurement3;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Field access by offset through sun.misc.Unsafe, found by UnsafeFinder; SUPPORTED is false
 * where no Unsafe instance is found.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = findUnsafe();
    public static final boolean SUPPORTED = UNSAFE != null;

    private UnsafeAccess() {}

    private static Unsafe findUnsafe() {
        try {
            return (Unsafe) AccessController.doPrivileged(new UnsafeFinder());
        } catch (PrivilegedActionException | RuntimeException e) {
            return null;
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
