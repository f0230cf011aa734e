/*
 * Encodes values into a fixed byte array, with position counting the bytes written so far. Each
 * typed write builds on writeTag and the varint writers, which end in writeRawByte or
 * writeRawBytes; those two check the room left before they advance position. checkNoSpaceLeft lets
 * a caller confirm that an array sized in advance was filled exactly.
 */
package app.measurement3;

import java.io.IOException;

/**
 * Writes the wire format into a byte array, from the start: varints, fixed-width values, strings,
 * bytes and tags (field number << 3 | wire type). Running out of room throws OutOfSpaceException.
 */
public final class StreamCodedOutput extends CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public StreamCodedOutput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** Thrown when a value does not fit in what is left of the array. */
    public static final class OutOfSpaceException extends IOException {
        public OutOfSpaceException(int position, int limit, int length) {
            super("Out of space: position " + position + ", limit " + limit + ", length " + length);
        }
    }

    public final void checkNoSpaceLeft() {
        // Fails when bytes are left unwritten, so a wrong precomputed size shows up here rather
        // than as unused bytes at the end of the array.
        if (limit - position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // For field 1 with wire type 2 the tag is 1<<3|2 = 10, which is written as the single
        // varint byte 0x0A.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
        // Checking first makes a full buffer throw OutOfSpaceException instead of
        // ArrayIndexOutOfBoundsException, and position stays unchanged.
        if (position >= limit) {
            throw new OutOfSpaceException(position, limit, 1);
        }
        buffer[position++] = value;
    }

    @Override
    public final void writeRawByteTag(int value) throws IOException {
        writeRawByte((byte) value);
    }

    public final void writeRawBytes(int length, byte[] data) throws IOException {
        if (length < 0 || limit - position < length) {
            throw new OutOfSpaceException(position, limit, length);
        }
        System.arraycopy(data, 0, buffer, position, length);
        position += length;
    }

    public final void writeUInt32NoTag(int value) throws IOException {
        // Emits seven bits at a time, low bits first, and sets the top bit on every byte except
        // the last, so 300 becomes 0xAC 0x02. The unsigned shift ends the loop for negative
        // inputs, which take five bytes.
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    @Override
    public final void writeRawVarint32(int value) throws IOException {
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    @Override
    public final void writeRawVarint64(long value) throws IOException {
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // Negative values are sign-extended to ten bytes, as int64 values are.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // For example, -1 is written as nine 0xFF bytes followed by 0x01.
            writeUInt64NoTag(value);
        }
    }

    public final void writeFixed32NoTag(int value) throws IOException {
        // Writes little-endian, so 0x12345678 comes out as 0x78 0x56 0x34 0x12; each cast keeps
        // only the low eight bits of its shift.
        writeRawByte((byte) value);
        writeRawByte((byte) (value >> 8));
        writeRawByte((byte) (value >> 16));
        writeRawByte((byte) (value >> 24));
    }

    public final void writeFixed64NoTag(long value) throws IOException {
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >> 32));
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // ZigZag encoding maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short
        // instead of taking five bytes.
        writeUInt32NoTag((value << 1) ^ (value >> 31));
    }

    @Override
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        // A bool is one raw byte, 0 or 1, which is already a valid one-byte varint.
        writeRawByte((byte) (value ? 1 : 0));
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        // The length prefix counts UTF-8 bytes, not chars, so "é" gets length 2.
        byte[] bytes = value.getBytes(CharsetHolder.UTF_8);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes.length, bytes);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString2 byteString) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(byteString.size());
        byteString.writeTo(this);
    }
}
