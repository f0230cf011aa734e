/*
 * Sets up an UnsafeAccess over sun.misc.Unsafe once, in its static initializer, along with the
 * offsets the other methods add: the byte-array base and Buffer's address field. When Unsafe
 * cannot be obtained, available is false and both offsets are -1. Every method then dereferences a
 * null accessor, so callers must check available first. Byte puts read the enclosing aligned int,
 * clear one 8-bit lane and write the int back.
 */
package app.ads4;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;

import sun.misc.Unsafe;

/**
 * Direct field and memory access for the message runtime, through sun.misc.Unsafe where the
 * platform has it. Bytes are written by rewriting the aligned int word around them, in the
 * platform's byte order.
 */
public final class UnsafeMemory {
    public static final UnsafeAccess accessor;
    public static final boolean available;
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final long byteArrayBaseOffset;
    /** Offset of java.nio.Buffer's native address field, or -1 when it cannot be found. */
    public static final long ADDRESS_OFFSET;

    static {
        Unsafe unsafe;
        try {
            // Any failure to obtain Unsafe leaves it null instead of failing class loading.
            unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessor());
        } catch (Throwable e) {
            unsafe = null;
        }
        accessor = unsafe == null ? null : new UnsafeMemoryAccessor(unsafe);
        available = accessor != null;
        byteArrayBaseOffset = available ? accessor.arrayBaseOffset(byte[].class) : -1;
        long addressOffset = -1;
        if (available) {
            try {
                // Looked up only when Unsafe is present; a platform without this field gives -1.
                Field field = Buffer.class.getDeclaredField("address");
                addressOffset = accessor.objectFieldOffset(field);
            } catch (Throwable e) {
                addressOffset = -1;
            }
        }
        ADDRESS_OFFSET = addressOffset;
    }

    private UnsafeMemory() {
    }

    public static byte getByte(long address) {
        return accessor.getByte(address);
    }

    public static void putByte(byte[] target, long index, byte value) {
        // index counts array elements, and adding the base offset turns it into the offset Unsafe
        // expects.
        accessor.putByte(target, byteArrayBaseOffset + index, value);
    }

    public static Object getObject(long offset, Object target) {
        return accessor.getObject(offset, target);
    }

    public static void putObject(long offset, Object target, Object value) {
        accessor.putObject(offset, target, value);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        long word = offset & ~3L;
        // Offset 5 gives word 4 and shift (~5 & 3) * 8 = 16, which is bits 16 to 23, the lane of
        // the word's byte 1 in a big-endian int.
        int shift = ((~((int) offset)) & 3) << 3;
        int current = accessor.getInt(word, target);
        accessor.putInt((current & ~(255 << shift)) | ((value & 255) << shift), word, target);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long word = offset & ~3L;
        // Offset 5 gives word 4 and shift (5 & 3) * 8 = 8, which is the lane of byte 1 in a
        // little-endian int.
        int shift = (((int) offset) & 3) << 3;
        int current = accessor.getInt(word, target);
        accessor.putInt((current & ~(255 << shift)) | ((value & 255) << shift), word, target);
    }
}
