/*
 * Privileged action that finds the sun.misc.Unsafe instance by scanning the declared fields of
 * Unsafe and returning the first one that holds it.
 */
package app.ads4;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
  @Override
  public final Object run() throws Exception {
    return getUnsafe();
  }

  /**
   * Returns a sun.misc.Unsafe.
   *
   * @return a sun.misc.Unsafe instance if available, null otherwise
   */
  public static final Unsafe getUnsafe() throws Exception {
    // Each field is made accessible before it is read; when no field holds an Unsafe, null is
    // returned.
    for (Field f : Unsafe.class.getDeclaredFields()) {
      f.setAccessible(true);
      Object x = f.get(null);
      if (Unsafe.class.isInstance(x)) {
        return Unsafe.class.cast(x);
      }
    }
    return null;
  }
}
