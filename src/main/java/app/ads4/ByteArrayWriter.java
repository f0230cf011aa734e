/*
 * Serializes protocol buffer wire data into a caller-supplied byte array, with position marking
 * the next free index. Field methods write a tag varint (field number shifted left three, or-ed
 * with a wire type) and then pass the payload to the raw writers, which store bytes directly and
 * turn an array IndexOutOfBoundsException into OutOfSpaceException. Strings are UTF-8 encoded
 * straight into the array, and their length prefix is back-filled when its size is known in
 * advance. Nested messages write their size first and then let the schema write through the
 * inherited encoder. Calls must run in wire order because every write advances the shared
 * position.
 */
package app.ads4;

import java.io.IOException;

public final class ByteArrayWriter extends ProtoWriter {
    public final byte[] buffer;
    /**
     * Length given to the constructor; used for remaining-space arithmetic in writeString and
     * writeSFixed64 and in error messages.
     */
    public final int limit;
    /**
     * Index of the next byte to write; starts at 0 and moves forward, except where writeString
     * rewinds to back-fill a prefix or to retry.
     */
    public int position;

    public ByteArrayWriter(byte[] buffer, int length) {
        super(0);
        int bufferLength = buffer.length;
        // The or is negative when length is negative or exceeds the array: a 10-byte buffer with
        // length 12 gives -2 | 12 < 0 and is rejected, so 0 <= length <= buffer.length holds
        // afterwards.
        if ((bufferLength - length | length) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", new Object[]{Integer.valueOf(bufferLength), Integer.valueOf(0), Integer.valueOf(length)}));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = length;
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // Tag with wire type 0, then the value as a varint; a negative int goes through the
        // unsigned shift in writeRawVarint32 and takes five bytes.
        writeRawVarint32(fieldNumber << 3);
        writeRawVarint32(value);
    }

    @Override
    public final void writeRawVarint32(int value) throws IOException {
        try {
            // Emits seven bits per byte, lowest first, with 0x80 set on every byte but the last;
            // 300 is written as 0xAC (44 | 128) and then 0x02. The unsigned shift also ends the
            // loop for negative values.
            while ((value & -128) != 0) {
                byte[] bytes = this.buffer;
                int index = this.position;
                this.position = index + 1;
                bytes[index] = (byte) ((value & 127) | 128);
                value >>>= 7;
            }
            byte[] bytes = this.buffer;
            int index = this.position;
            this.position = index + 1;
            bytes[index] = (byte) value;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(1)}), e);
        }
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        // Writes a wire-type-0 tag and then the value through writeUInt32, so the payload is a
        // varint rather than four fixed bytes.
        writeRawVarint32(fieldNumber << 3);
        writeUInt32(value);
    }

    @Override
    public final void writeUInt32(int value) throws IOException {
        // Non-negative values fit the 32-bit varint. A negative value is sign-extended to long and
        // written as a 64-bit varint of ten bytes, e.g. -1 becomes nine 0xFF bytes and a final
        // 0x01.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeSFixed64((long) value);
        }
    }

    @Override
    public final void writeMessage(int fieldNumber, AdRequestConfig4 value, MessageSchema schema) throws IOException {
        // Length-delimited tag, then the size the message reports, then the body written by the
        // schema; that size must equal what the schema writes for the prefix to match the body.
        writeRawVarint32((fieldNumber << 3) | 2);
        writeRawVarint32(((SizedMessage) value).getSerializedSize(schema));
        schema.writeTo(value, this.encoder);
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int index = this.position;
            this.position = index + 1;
            bytes[index] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(1)}), e);
        }
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeRawVarint32(fieldNumber << 3);
        // A boolean is one raw byte, 1 or 0, after a wire-type-0 tag.
        writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        int prefixMessageLengthExact;
        writeRawVarint32((fieldNumber << 3) | 2);
        int oldPosition = this.position;
        try {
            // A UTF-16 char encodes to at most three UTF-8 bytes, so length * 3 bounds the byte
            // count; if the prefix sizes for that bound and for the char count match, the final
            // prefix size is fixed. Example: 40 chars gives 120 and 40, both one byte, so the fast
            // path runs; 50 chars gives 150 (two bytes) and 50 (one byte), so the length is
            // measured first.
            int maxLengthEstimate = ProtoWriter.computeUInt32SizeNoTag(value.length() * 3);
            int minLengthPrefixBytes = ProtoWriter.computeUInt32SizeNoTag(value.length());
            if (minLengthPrefixBytes == maxLengthEstimate) {
                // The length prefix size is known up front, so encode in place and back-fill the prefix.
                this.position = oldPosition + minLengthPrefixBytes;
                int newPosition = Utf8Encoding.encode(value, this.buffer, this.position, this.limit - this.position);
                this.position = oldPosition;
                // The actual byte count is the span after the reserved prefix; position is rewound
                // so writeRawVarint32 fills the reserved slot and is then moved to the end of the
                // text.
                prefixMessageLengthExact = (newPosition - oldPosition) - minLengthPrefixBytes;
                writeRawVarint32(prefixMessageLengthExact);
                this.position = newPosition;
                return;
            }
            // The prefix size is uncertain here, so the exact UTF-8 length is measured first and
            // the text is encoded after the written prefix.
            prefixMessageLengthExact = Utf8Encoding.encodedLength(value);
            writeRawVarint32(prefixMessageLengthExact);
            this.position = Utf8Encoding.encode(value, this.buffer, this.position, this.limit - this.position);
        } catch (EncodingException e) {
            // Rewinding drops any partial output after the tag before inefficientWriteString
            // receives the value and the exception.
            this.position = oldPosition;
            inefficientWriteString(value, e);
        } catch (IndexOutOfBoundsException e2) {
            throw new OutOfSpaceException(e2);
        }
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        writeRawVarint32((fieldNumber << 3) | 2);
        // The size prefix comes before the content, which the sequence writes by calling back into
        // this writer.
        writeRawVarint32(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // Wire type 5 tag followed by four little-endian bytes.
        writeRawVarint32((fieldNumber << 3) | 5);
        writeRawLittleEndian32(value);
    }

    @Override
    public final void writeRawLittleEndian32(int value) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int start = this.position;
            // Lowest byte first: 0x12345678 is stored as 78 56 34 12.
            bytes[start] = (byte) (value & 255);
            bytes[start + 1] = (byte) ((value >> 8) & 255);
            bytes[start + 2] = (byte) ((value >> 16) & 255);
            this.position = start + 4;
            bytes[start + 3] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(1)}), e);
        }
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        // Wire-type-0 tag, then the long as a varint through writeSFixed64.
        writeRawVarint32(fieldNumber << 3);
        writeSFixed64(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        // Wire type 1 tag; writeRawVarint64 stores the long as eight fixed little-endian bytes,
        // lowest first.
        writeRawVarint32((fieldNumber << 3) | 1);
        writeRawVarint64(value);
    }

    @Override
    public final void writeRawVarint64(long value) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int start = this.position;
            bytes[start] = (byte) (((int) value) & 255);
            bytes[start + 1] = (byte) (((int) (value >> 8)) & 255);
            bytes[start + 2] = (byte) (((int) (value >> 16)) & 255);
            bytes[start + 3] = (byte) (((int) (value >> 24)) & 255);
            bytes[start + 4] = (byte) (((int) (value >> 32)) & 255);
            bytes[start + 5] = (byte) (((int) (value >> 40)) & 255);
            bytes[start + 6] = (byte) (((int) (value >> 48)) & 255);
            this.position = start + 8;
            bytes[start + 7] = (byte) (((int) (value >> 56)) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(1)}), e);
        }
    }

    @Override
    public final void writeRawBytes(int offset, int length, byte[] value) throws IOException {
        try {
            // Position moves only after the copy succeeds, so a failed copy leaves it unchanged.
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(length)}), e);
        }
    }

    @Override
    public final void writeSFixed64(long value) throws IOException {
        // A 64-bit varint needs at most ten bytes, so the checked loop runs whenever unsafe access
        // is off or fewer than ten bytes remain before limit.
        if (!ProtoWriter.useUnsafe || this.limit - this.position < 10) {
            try {
                // Same seven-bit grouping as writeRawVarint32, applied to all 64 bits.
                while ((value & -128) != 0) {
                    byte[] bytes = this.buffer;
                    int index = this.position;
                    this.position = index + 1;
                    bytes[index] = (byte) ((((int) value) & 127) | 128);
                    value >>>= 7;
                }
                byte[] bytes = this.buffer;
                int index = this.position;
                this.position = index + 1;
                bytes[index] = (byte) ((int) value);
            } catch (IndexOutOfBoundsException e) {
                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", new Object[]{Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(1)}), e);
            }
            return;
        }
        // At least 10 bytes remain, so unchecked writes cannot run past the limit.
        while ((value & -128) != 0) {
            byte[] bytes = this.buffer;
            int index = this.position;
            this.position = index + 1;
            UnsafeMemory.putByte(bytes, index, (byte) ((((int) value) & 127) | 128));
            value >>>= 7;
        }
        byte[] bytes = this.buffer;
        int index = this.position;
        this.position = index + 1;
        UnsafeMemory.putByte(bytes, index, (byte) ((int) value));
    }

    @Override
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        // Field number and value are combined into one tag varint, so value acts as the wire type;
        // field 2 with value 5 writes 0x15 and nothing else.
        writeRawVarint32((fieldNumber << 3) | value);
    }
}
