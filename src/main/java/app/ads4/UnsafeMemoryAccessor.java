/*
 * Implements memory reads and writes on top of libcore Memory and endian-aware helpers.
 * Absolute-address byte reads and array copies go to Memory. Bytes and booleans are written
 * through the byte helper that matches the platform's byte order. Floats and doubles are moved as
 * raw int and long bits.
 */
package app.ads4;

import libcore.io.Memory;

import sun.misc.Unsafe;

/**
 * Access that delegates to {@link Memory}.
 */
public final class UnsafeMemoryAccessor extends UnsafeAccess {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object object) {
        // Reads the byte out of the aligned int word that contains it
        if (UnsafeMemory.isBigEndian) {
            // The int word starts at offset with its low two bits cleared. For offset 5 that word
            // is at 4, and the shift is 16 bits in big-endian order and 8 bits in little-endian
            // order.
            return (byte) (UnsafeMemory.accessor.getInt(~3L & offset, object)
                    >>> (int) ((~offset & 3L) << 3) & 0xff) != 0;
        } else {
            return (byte) (UnsafeMemory.accessor.getInt(~3L & offset, object)
                    >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(long offset, Object object) {
        return Float.intBitsToFloat(getInt(offset, object));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override
    public final double getDouble(long offset, Object object) {
        return Double.longBitsToDouble(getLong(offset, object));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void copyMemory(
            long srcOffset, byte[] target,
            long targetOffset, long length) {
        // Copies length bytes from the absolute address srcOffset into the array, starting at
        // index targetOffset.
        Memory.peekByteArray(srcOffset, target, (int) targetOffset, (int) length);
    }
}
