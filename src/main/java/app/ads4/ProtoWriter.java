/*
 * Base for a protocol-buffer style output writer: abstract per-type write methods, plus static
 * helpers that compute how many bytes a varint, tag, string or group takes.
 */
package app.ads4;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoWriter extends ByteOutput {
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    /**
     * Read once from UnsafeMemory.available when the class loads.
     */
    public static final boolean useUnsafe = UnsafeMemory.available;
    public CodedWriter encoder;

    public static int computeStringSize(String source) {
        int len;

        try {
            len = Utf8Encoding.encodedLength(source);
        } catch (EncodingException e) {
            // If encodedLength throws, the length falls back to the byte count from getBytes with
            // HashUtil.UTF_8.
            len = source.getBytes(HashUtil.UTF_8).length;
        }

        // The length is itself a varint, so a string encoding to 200 bytes needs 2 + 200 = 202
        // bytes.
        return computeUInt32SizeNoTag(len) + len;
    }

    // Writes the string through its plain byte encoding when it is not well-formed UTF-16.
    public final void inefficientWriteString(String value, EncodingException cause) throws IOException {
        logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag",
                "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(HashUtil.UTF_8);
        try {
            int length = bytes.length;
            // Length prefix first, then the raw bytes; an IndexOutOfBoundsException while writing
            // is rethrown as OutOfSpaceException.
            writeRawVarint32(length);
            writeRawBytes(0, length, bytes);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(e);
        }
    }

    public static int computeTagSize(int fieldNumber) {
        // The field number is shifted left three bits to leave room for the wire type, so field 16
        // gives 128 and a 2-byte tag.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    @Deprecated
    public static int computeGroupSize(int fieldNumber, AdRequestConfig4 value, MessageSchema schema) {
        int size = computeUInt32SizeNoTag(fieldNumber << 3);
        // The tag is counted twice, once for the start and once for the end of the group, around
        // the message's own size.
        return ((SizedMessage) value).getSerializedSize(schema) + (size + size);
    }

    public static int computeInt32Size(int value) {
        // Negative values are sized as 10 bytes, the length of a 64-bit varint with the top bit
        // set.
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeUInt32SizeNoTag(int value) {
        // The masks test the bits from 7, 14, 21 and 28 up, one varint byte per 7 bits; 300 fails
        // only the first test and gets 2, and any negative int gets 5.
        if ((value & 0xFFFFFF80) == 0) {
            return 1;
        } else if ((value & 0xFFFFC000) == 0) {
            return 2;
        } else if ((value & 0xFFE00000) == 0) {
            return 3;
        } else {
            return (value & 0xF0000000) == 0 ? 4 : 5;
        }
    }

    public static int computeUInt64SizeNoTag(long source) {
        // Values below 128 take 1 byte and negatives 10; otherwise the count starts at 2 and adds
        // 4, 2 and 1 as bits from 35, 21 and 14 up remain, shifting as it goes, so 2^35 adds 4,
        // shifts to 128 and ends at 6.
        if ((source & 0xFFFFFFFFFFFFFF80L) == 0L) {
            return 1;
        } else if (source < 0L) {
            return 10;
        } else {
            int size = 2;
            long enc;

            if ((source & 0xFFFFFFF800000000L) != 0L) {
                size += 4;
                enc = source >>> 28;
            } else {
                enc = source;
            }

            if ((enc & 0xFFFFFFFFFFE00000L) != 0L) {
                size += 2;
                enc >>>= 14;
            }

            return (enc & 0xFFFFFFFFFFFFC000L) != 0L ? size + 1 : size;
        }
    }

    public ProtoWriter() {
        super();
    }

    public ProtoWriter(int i) {
        super();
    }

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteSequence value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeMessage(int fieldNumber, AdRequestConfig4 value, MessageSchema schema) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawLittleEndian32(int value) throws IOException;

    public abstract void writeRawVarint32(int value) throws IOException;

    public abstract void writeRawVarint64(long value) throws IOException;

    public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeSFixed64(long value) throws IOException;

    public abstract void writeSInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeString(int i, String str) throws IOException;

    public abstract void writeUInt32(int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;
}
