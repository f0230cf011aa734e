/*
 * Privileged action that finds the Unsafe instance by scanning Unsafe's declared fields for one
 * that holds an Unsafe, and returns null if none does.
 */
package app.measurement3;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction<Object> {
    // Looks for the static field that holds the Unsafe singleton
    public static final Unsafe findUnsafe() throws Exception {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            // get(null) reads a static field; for an instance field it throws instead.
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return findUnsafe();
    }
}
