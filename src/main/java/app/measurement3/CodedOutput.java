/*
 * Declares the field-by-field write operations a concrete encoder must supply, and gives static
 * helpers that predict how many bytes a base-128 varint, a tag or a length-prefixed UTF-8 string
 * will take. Every size helper works on 7-bit groups, one byte per group. Subclasses do the actual
 * writing, while callers can use the helpers to size output before writing it.
 */
package app.measurement3;

import app.io.AdsExecutor;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class CodedOutput extends AdsExecutor {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
    /**
     * Read once, when the class is initialised, from UnsafeAccess.SUPPORTED.
     */
    public static final boolean useUnsafe = UnsafeAccess.SUPPORTED;
    public ProtoWriter unknownFields;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteString2 byteString) throws IOException;

    public abstract void writeEnum(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawByteTag(int value) throws IOException;

    public abstract void writeRawVarint32(int value) throws IOException;

    public abstract void writeRawVarint64(long value) throws IOException;

    public abstract void writeSInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    /**
     * Returns the varint length prefix plus the encoded byte count. For example, "abc" encodes to
     * 3 bytes, and 3 needs a 1-byte prefix, giving 4.
     */
    public static int utf8Length(String str) {
        int i;
        try {
            i = Utf8Encoder.encodedLength(str);
        } catch (UnpairedSurrogateException unused) {
            byte[] bytes = str.getBytes(CharsetHolder.UTF_8);
            i = bytes.length;
        }
        return computeUInt32SizeNoTag(i) + i;
    }

    public CodedOutput() {
    }

    public CodedOutput(int i) {
    }

    /**
     * A negative int32 is written sign-extended to 64 bits, so it always takes the maximum of 10
     * varint bytes.
     */
    public static int computeInt32SizeNoTag(int i) {
        if (i >= 0) {
            return computeUInt32SizeNoTag(i);
        }
        return 10;
    }

    /**
     * Each mask tests whether any bit at or above position 7, 14, 21 or 28 is set. For 300, bits
     * above 7 are set but none above 14, so the result is 2.
     */
    public static int computeUInt32SizeNoTag(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & i) == 0) {
            return 3;
        }
        return (i & -268435456) == 0 ? 4 : 5;
    }

    public static int computeTagSize(int i) {
        // A tag is the field number shifted left by three, leaving the low bits for the wire type.
        // For example, field 16 gives 128, which takes 2 bytes.
        return computeUInt32SizeNoTag(i << 3);
    }

    /** An int64 takes as many bytes as the same bits read as uint64. */
    public static int computeInt64SizeNoTag(long j) {
        return computeUInt64SizeNoTag(j);
    }

    /**
     * A negative value has bit 63 set and always takes 10 bytes. Otherwise the count starts at 2,
     * adds 4 and shifts by 28 if bits 35 and up are set, adds 2 and shifts by 14 if bits 21 and up
     * remain, and adds 1 if bits 14 and up remain. For 2^40: 6, shift to 2^12, then no further
     * adds, giving 6.
     */
    public static int computeUInt64SizeNoTag(long j) {
        if ((-128 & j) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        int i = 2;
        if ((-34359738368L & j) != 0) {
            i = 6;
            j >>>= 28;
        }
        if ((-2097152 & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & -16384) != 0 ? i + 1 : i;
    }

    @Deprecated
    public static int computeLazyFieldSize(int i, Config config, MessageSchema messageSchema) {
        int computeUInt32SizeNoTag = computeUInt32SizeNoTag(i << 3);
        return ((BaseMessage) config).getSerializedSize(messageSchema) + (computeUInt32SizeNoTag + computeUInt32SizeNoTag);
    }
}
