/*
 * An UnsafeAccess variant that sends raw-address byte reads and array copies through libcore
 * Memory. It builds boolean and byte access on top of word-sized accesses, and UnsafeMemory's
 * byte-order flag picks which byte of the word to use. float and double access reuses the int and
 * long paths through bit conversion. The long addresses and lengths are narrowed to int before the
 * Memory calls.
 */
package app.ads4;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class MemoryUnsafeAccessor extends UnsafeAccess {
    public MemoryUnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long j) {
        return Memory.peekByte((int) j);
    }

    @Override
    public final void copyMemory(long j, byte[] bArr, long j2, long j3) {
        Memory.peekByteArray((int) j, bArr, (int) j2, (int) j3);
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        // Reads the byte out of its aligned int word
        if (UnsafeMemory.isBigEndian) {
            // On big-endian, the byte at offset j & 3 inside the word sits at shift (3 - (j & 3))
            // * 8. For example, j & 3 = 1 gives (~1 & 3) = 2 and a shift of 16.
            return (byte) ((UnsafeMemory.accessor.getInt(j & ~3L, obj) >>> ((int) ((~j & 3L) << 3))) & 0xff) != 0;
        }
        // On little-endian, the shift is (j & 3) * 8, so j & 3 = 1 gives 8. Any non-zero byte
        // reads as true.
        return (byte) ((UnsafeMemory.accessor.getInt(j & ~3L, obj) >>> ((int) ((j & 3L) << 3))) & 0xff) != 0;
    }

    @Override
    public final float getFloat(long j, Object obj) {
        // The float is rebuilt from the int bits read at the same offset, so -0.0 and NaN bit
        // patterns come back exactly as stored.
        return Float.intBitsToFloat(getInt(j, obj));
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(getLong(j, obj));
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(obj, j, b);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeMemory.isBigEndian) {
            // true is stored as the byte 1 and false as 0, using the same byte-lane write as
            // putByte.
            UnsafeMemory.putByteBigEndian(obj, j, z ? (byte) 1 : 0);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, z ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        putInt(Float.floatToIntBits(f), j, obj);
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }
}
