/*
 * Wraps a sun.misc.Unsafe to read and write fields and array elements by raw offset. Int, long and
 * object access and the offset queries go straight to Unsafe, while boolean, byte, float, double
 * and memory copy are left to subclasses. Field offsets come from objectFieldOffset. An array
 * element sits at arrayBaseOffset plus index times arrayIndexScale: with base 16 and scale 4,
 * element 2 of an int array is at 24.
 */
package app.ads4;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
  public final Unsafe unsafe;

  public UnsafeAccess(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  public final int arrayBaseOffset(Class clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public final int arrayIndexScale(Class clazz) {
    return unsafe.arrayIndexScale(clazz);
  }

  /**
   * Unsafe takes the target first, so each wrapper reorders its arguments; the order differs
   * between methods, for instance putInt(value, offset, target) against putLong(target, offset,
   * value).
   */
  public final int getInt(long offset, Object target) {
    return unsafe.getInt(target, offset);
  }

  public final void putInt(int value, long offset, Object target) {
    unsafe.putInt(target, offset, value);
  }

  public final long getLong(long offset, Object target) {
    return unsafe.getLong(target, offset);
  }

  public final void putLong(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }

  public final Object getObject(long offset, Object target) {
    return unsafe.getObject(target, offset);
  }

  public final void putObject(long offset, Object target, Object value) {
    unsafe.putObject(target, offset, value);
  }

  public final long objectFieldOffset(Field field) {
    return unsafe.objectFieldOffset(field);
  }

  public abstract boolean getBoolean(long offset, Object target);

  public abstract void putBoolean(Object target, long offset, boolean value);

  /**
   * getByte takes only an offset and no target object.
   */
  public abstract byte getByte(long offset);

  public abstract void putByte(Object target, long offset, byte value);

  public abstract float getFloat(long offset, Object target);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract double getDouble(long offset, Object target);

  public abstract void putDouble(Object target, long offset, double value);

  public abstract void copyMemory(long offset, byte[] output, long length, long size);
}
