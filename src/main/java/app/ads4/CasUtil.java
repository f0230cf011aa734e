/*
 * Compare-and-swap of an object field through Unsafe: it retries while the field still holds the
 * expected value and returns false once it holds something else.
 */
package app.ads4;

import sun.misc.Unsafe;

public final class CasUtil {

    public static boolean casObject(Unsafe unsafe, Object object, long offset, Object expected, Object updated) {
        do {
            if (unsafe.compareAndSwapObject(object, offset, expected, updated)) {
                return true;
            }
        } while (unsafe.getObject(object, offset) == expected);
        return false;
    }
}
