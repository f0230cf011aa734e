/*
 * Decodes protocol buffer wire data from one byte array, starting at offset and ending at offset
 * plus length. pos is the read cursor and bufferEnd the current readable end. pushLimit pulls
 * bufferEnd back to cap a nested message and keeps the cut-off byte count in bufferSizeAfterLimit;
 * popLimit, given the value pushLimit returned, restores the outer end. Varint readers use an
 * unchecked fast path when at least ten bytes remain, and otherwise a slow path that checks bounds
 * on each byte.
 */
package app.ads4;

import java.io.IOException;
import java.util.Arrays;

public class ByteArrayReader extends ProtoReader {
    public final byte[] buffer;
    public int bufferEnd;       // buffer 有效数据的终点索引（实际上是 offset + length）
    /**
     * Fixed start of the data; limits and getTotalBytesRead are both measured from here.
     */
    public final int bufferStart;
    /**
     * End of the active limit as a byte count from bufferStart; Integer.MAX_VALUE means no limit
     * is pushed.
     */
    public int currentLimit;
    /**
     * Tag returned by the latest readTag, or 0 at the end of data; checkLastTagWas compares
     * against it.
     */
    public int lastTag;
    public int pos;             // 当前读取位置
    /**
     * Bytes between bufferEnd and the true end of the data that a pushed limit hides; zero when
     * none are hidden.
     */
    public int bufferSizeAfterLimit;

    // 构造函数，接受 byte[] buffer, offset, 和 length
    public ByteArrayReader(byte[] buffer, int offset, int length) {
        this.currentLimit = Integer.MAX_VALUE; // 初始没有设置限制
        this.buffer = buffer;
        this.bufferEnd = offset + length; // 设置 buffer 的有效数据终点
        this.pos = offset; // 设置当前读取位置为 offset
        this.bufferStart = offset; // bufferStart = offset，用于计算读取的总字节数
    }

    // 读取后续一个双精度浮点数，使用 readRawLittleEndian64()
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    // 读取后续小端格式的 64 位整数，占 8 个字节的空间
    public final long readRawLittleEndian64() throws IOException {
        int position = this.pos;
        byte[] buf = this.buffer;

        // 检查剩余的数据是否足以读取 8 个字节
        if (bufferEnd - position < 8) {
            // The check comes before pos moves, so a failed read leaves the cursor unchanged.
            throw InvalidProtocolException.truncatedMessage();
        }

        // 读取 8 个字节，按小端序进行解码
        this.pos = position + 8;

        // Masking each byte with 0xff before widening stops its sign from spilling into higher
        // bits; bytes 01 02 followed by six zeros give 0x0201, that is 513.
        return ((long) (buf[position] & 0xff))
                | (((long) (buf[position + 1] & 0xff)) << 8)
                | (((long) (buf[position + 2] & 0xff)) << 16)
                | (((long) (buf[position + 3] & 0xff)) << 24)
                | (((long) (buf[position + 4] & 0xff)) << 32)
                | (((long) (buf[position + 5] & 0xff)) << 40)
                | (((long) (buf[position + 6] & 0xff)) << 48)
                | (((long) (buf[position + 7] & 0xff)) << 56);
    }

    // 推拉限制机制
    @Override
    public final int pushLimit(int byteLimit) throws InvalidProtocolException {
        if (byteLimit < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        // The limit becomes absolute: with bufferStart 0, pos 10 and byteLimit 5 it is 15.
        byteLimit += this.pos - this.bufferStart; // 当前位置的偏移量加上要读取的字节数
        if (byteLimit < 0) {
            // 相加后溢出
            throw InvalidProtocolException.parseFailure();
        }
        final int oldLimit = this.currentLimit; // 记录旧的限制值

        // A nested limit may not reach past the enclosing one, so a length that overruns its
        // parent is reported as truncated.
        if (byteLimit > oldLimit) {
            throw InvalidProtocolException.truncatedMessage();
        }
        this.currentLimit = byteLimit; // 更新当前限制值

        // 更新 bufferEnd 和 bufferSizeAfterLimit
        this.bufferEnd += this.bufferSizeAfterLimit;
        int bufferEnd = this.bufferEnd - this.bufferStart;
        // Example: true end 100 and limit 15 give bufferSizeAfterLimit 85 and bufferEnd 15; a
        // limit beyond the data hides nothing.
        if (bufferEnd > byteLimit) {
            // 设置 buffer 的边界限制
            this.bufferSizeAfterLimit = bufferEnd - byteLimit;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        return oldLimit;
    }

    // 读取一个 64 位有符号整数，以 ZigZag 编码格式解码
    @Override
    public final long readSInt64() throws IOException {
        return decodeZigZag64(readRawVarint64());
    }

    // 读取后续一个 64 位整数，使用 readRawVarint64()
    @Override
    public final long readInt64() throws IOException {
        return readRawVarint64();
    }

    // 读取后续一个无符号 64 位整数，使用 readRawVarint64()
    @Override
    public final long readUInt64() throws IOException {
        return readRawVarint64();
    }

    // 快速路径读取 64 位 Varint
    public final long readRawVarint64() throws IOException {
        int pos = this.pos;
        int limit = this.bufferEnd;
        byte[] buffer = this.buffer;

        if (limit == pos) {
            // 如果当前缓冲区已经没有更多的字节，调用慢路径读取
            return this.readRawVarint64SlowPath();
        }

        // 读取第一个字节，检查其最高位（符号位）
        int b = buffer[pos++];
        if (b >= 0) {
            // 如果第一个字节的最高位为 0，说明这是单字节的 Varint 编码
            this.pos = pos;
            return (long) b;
        } else if (limit - pos >= 9) {
            // 处理多字节的 Varint 编码
            int x = b ^ buffer[pos++] << 7;
            long result;

            if (x < 0) {
                // Example: bytes AC 02 give b = -84 and x = 0xFFFFFEAC; this XOR clears the
                // sign-extension and continuation bits, leaving 0x12C, that is 300. The later
                // constants play the same role for longer varints.
                x ^= 0xffffff80;
                result = (long) x;
            } else {
                x ^= buffer[pos++] << 14;
                if (x >= 0) {
                    x ^= 0x3f80;
                    result = (long) x;
                } else {
                    x ^= buffer[pos++] << 21;
                    if (x < 0) {
                        x ^= 0xffe03f80;
                        result = (long) x;
                    } else {
                        // 处理 64 位整数
                        long y = (long) x;
                        y ^= (long) buffer[pos++] << 28;

                        if (y >= 0) {
                            y ^= 266354560L;
                            result = y;
                        } else {
                            y ^= (long) buffer[pos++] << 35;
                            if (y < 0) {
                                y ^= -34093383808L;
                                result = y;
                            } else {
                                y ^= (long) buffer[pos++] << 42;
                                if (y >= 0) {
                                    y ^= 4363953127296L;
                                    result = y;
                                } else {
                                    y ^= (long) buffer[pos++] << 49;
                                    if (y < 0) {
                                        y ^= -558586000294016L;
                                        result = y;
                                    } else {
                                        y ^= (long) buffer[pos++] << 56;
                                        y ^= 0xfe03f80fe03f80L;
                                        result = y;
                                        // A negative result means the ninth byte continued; if the
                                        // tenth byte does too, the varint exceeds ten bytes, and
                                        // the slow path rereads it and throws malformedVarint.
                                        if (y < 0 && buffer[pos++] < 0) {
                                            return this.readRawVarint64SlowPath(); // 如果超过 10 字节，调用慢路径
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // pos is stored only on success, so every fallback above rereads from the varint's
            // first byte.
            this.pos = pos;
            return result;
        } else {
            // 如果剩余的字节不足以处理快速路径，调用慢路径
            return this.readRawVarint64SlowPath();
        }
    }

    // 慢速读取一个 64 位 Varint
    public final long readRawVarint64SlowPath() throws IOException {
        long result = 0;

        // shift runs 0, 7 and on up to 63, so at most ten bytes are read, and only the lowest bit
        // of a tenth byte fits in the result.
        for (int shift = 0; shift < 64; shift += 7) {
            if (this.pos == this.bufferEnd) {
                throw InvalidProtocolException.truncatedMessage();
            }
            // 逐字节读取，并处理每 7 位编码的数据
            final byte b = this.buffer[this.pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result; // 如果没有更多字节，返回结果
            }
        }
        throw InvalidProtocolException.malformedVarint(); // 如果超过 10 字节，抛出异常
    }

    @Override
    public final int readEnum() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int getTotalBytesRead() {
        return this.pos - this.bufferStart;
    }

    @Override
    public final int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    // 读取后续一个字节序列，使用 readRawVarint32() 获取长度
    @Override
    public final ProtoField readBytes() throws IOException {
        // A length that fits before bufferEnd is sliced from the buffer. Zero gives EMPTY, a
        // negative length throws negativeSize, and a length past bufferEnd throws
        // truncatedMessage, even when the remaining bytes are only hidden by a pushed limit.
        int length = readRawVarint32();
        // 如果长度为 0，返回 EMPTY 字节序列
        if (length == 0) {
            return ByteSequence.EMPTY;
        } else if (length > 0 && length <= this.bufferEnd - this.pos) {
            // 如果长度有效，从当前位置读取字节并创建字节序列
            ProtoField result = ByteSequence.substring(this.pos, length, this.buffer);
            this.pos += length;
            return result;
        }

        // 长度有效时复制字节创建字节序列
        if (length > 0 && length <= this.bufferEnd - this.pos) {
            byte[] copy = Arrays.copyOfRange(buffer, this.pos, this.pos += length);
            return new ProtoField(copy);
        }

        if (length <= 0) {
            throw InvalidProtocolException.negativeSize();
        } else {
            throw InvalidProtocolException.truncatedMessage();
        }
    }

    // 检查 buffer 是否已经被完全读取
    @Override
    public final boolean isAtEnd() throws IOException {
        // While a limit is pushed, this is true at the end of the nested message, not only at the
        // end of the data.
        return this.pos == this.bufferEnd;
    }

    // 读取后续一个标签
    @Override
    public final int readTag() throws IOException {
        if (this.isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        final int tag = this.readRawVarint32();
        this.lastTag = tag;
        // The low three bits are the wire type and the rest is the field number, which must not be
        // zero: 0x08 is field 1 with wire type 0, while 0x02 is rejected.
        if (tag >>> 3 == 0) {
            throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final int readSFixed32() throws IOException {
        return readRawLittleEndian32(); // 直接读取小端 32 位整数
    }

    // 读取后续一个布尔值
    @Override
    public final boolean readBool() throws IOException {
        // The 64-bit reader accepts a boolean encoded in up to ten bytes; any nonzero value is
        // true.
        return readRawVarint64() != 0;
    }

    // 读取后续一个使用 ZigZag 编码的 32 位整数，使用 readRawVarint32()
    @Override
    public final int readSInt32() throws IOException {
        return decodeZigZag32(readRawVarint32()); // 使用 ZigZag 编码
    }

    // 读取后续一个以小端格式编码的 32 位整数，需要占 4 个字节的空间
    public final int readRawLittleEndian32() throws IOException {
        int pos = this.pos;

        // 检查剩余缓冲区是否足够读取 4 个字节
        if (bufferEnd - pos < 4) {
            throw InvalidProtocolException.truncatedMessage();
        }

        // Example: bytes 78 56 34 12 yield 0x12345678, with the first byte least significant.
        byte[] buf = this.buffer;
        this.pos += 4; // 移动指针到下一个读取位置

        // 小端格式读取 4 个字节
        return ((buf[pos] & 0xff))
                | ((buf[pos + 1] & 0xff) << 8)
                | ((buf[pos + 2] & 0xff) << 16)
                | ((buf[pos + 3] & 0xff) << 24);
    }

    /**
     * Same fast-path scheme as readRawVarint64, keeping only the low 32 bits; after a continuing
     * fifth byte, up to five more continuation bytes are skipped, as happens for a negative int
     * written in ten bytes.
     */
    public final int readRawVarint32() throws IOException {
        int pos = this.pos;
        int limit = this.bufferEnd;
        byte[] buffer = this.buffer;

        // 如果当前位置到达缓冲区末尾，进入慢速读取路径
        if (limit == pos) {
            return (int) readRawVarint64SlowPath();
        }

        // 快速路径：读取第一个字节
        int b = buffer[pos++];
        if (b >= 0) {
            // 如果高位为 0，表示是单字节编码，直接返回
            this.pos = pos;
            return b;
        } else if (limit - pos >= 9) {
            int x = b ^ buffer[pos++] << 7;
            if (x < 0) {
                x ^= 0xffffff80;
            } else {
                x ^= buffer[pos++] << 14;
                if (x >= 0) {
                    x ^= 0x3f80;
                } else {
                    x ^= buffer[pos++] << 21;
                    if (x < 0) {
                        x ^= 0xffe03f80;
                    } else {
                        int y = buffer[pos++];
                        x ^= y << 28;
                        x ^= 0xfe03f80;
                        // 处理溢出
                        if (y < 0 && buffer[pos++] < 0 && buffer[pos++] < 0 && buffer[pos++] < 0 && buffer[pos++] < 0 && buffer[pos++] < 0) {
                            return (int) readRawVarint64SlowPath(); // 进入慢速路径
                        }
                    }
                }
            }
            this.pos = pos;
            return x;
        } else {
            // 如果即将到达缓冲区的末尾，退回慢速路径
            return (int) readRawVarint64SlowPath();
        }
    }

    // 读取后续 32 位整数，使用 readRawVarint32()
    @Override
    public final int readInt32() throws IOException {
        return readRawVarint32();
    }

    // 读取后续一个使用固定 64 位长度编码的整数，使用 readRawLittleEndian64()
    @Override
    public final long readSFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    // 读取后续一个无符号 32 位整数，使用 readRawVarint32()
    @Override
    public final int readUInt32() throws IOException {
        return readRawVarint32();
    }

    // 读取后续一个以固定 64 位长度编码的整数，使用 readRawLittleEndian64()
    @Override
    public final long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public final void popLimit(int oldLimit) {
        // Restores the outer limit and recomputes bufferEnd from the true end, so pushes and pops
        // must nest: each pop undoes the latest push.
        this.currentLimit = oldLimit;

        // 恢复 bufferEnd 和 bufferSizeAfterLimit
        this.bufferEnd += this.bufferSizeAfterLimit;
        final int bufferEnd = this.bufferEnd - this.bufferStart;
        int newLimit = this.currentLimit;

        if (bufferEnd > newLimit) {
            this.bufferSizeAfterLimit = bufferEnd - newLimit;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final void checkLastTagWas(int value) throws InvalidProtocolException {
        if (this.lastTag != value) {
            throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
        }
    }

    // 根据 tag 的线类型跳过一个字段，遇到组结束标记时返回 false
    @Override
    public final boolean skipField(final int tag) throws IOException {
        // Types 6 and 7 fall to the default case and throw InvalidWireTypeException.
        switch (tag & 0x7) { // 提取 tag 的后三位
            default:
                throw new InvalidWireTypeException();
            // 处理 Varint 类型字段（VARINT）
            case 0:
                int i;
                // With ten or more bytes left, the varint is skipped without bounds checks; the
                // first byte with a clear high bit ends it, and ten continuation bytes in a row
                // are malformed.
                if (this.bufferEnd - this.pos >= 10) {
                    byte[] buffer = this.buffer;
                    for (i = 0; i < 10; i++) {
                        if (buffer[this.pos++] >= 0) {
                            return true;
                        }
                    }
                    throw InvalidProtocolException.malformedVarint();
                }
                // 如果不满足，则逐字节地读取并跳过 Varint 类型字段
                for (i = 0; i < 10; i++) {
                    if (this.pos == this.bufferEnd) {
                        throw InvalidProtocolException.truncatedMessage();
                    }
                    if (this.buffer[this.pos++] < 0) {
                        continue;
                    }
                    return true;
                }
                throw InvalidProtocolException.malformedVarint();
            case 1:  // 跳过 64 位固定长度字段
                this.skipRawBytes(8);
                return true;
            case 2:  // 跳过长度分隔字段
                this.skipRawBytes(this.readRawVarint32());
                return true;
            case 3:  // 递归处理组字段
                while (true) {
                    int innerTag = this.readTag();
                    if (innerTag == 0) {
                        break;
                    }
                    if (!this.skipField(innerTag)) {
                        break;
                    }
                }
                // 检查组的结束标记与起始 tag 匹配，否则抛异常
                this.checkLastTagWas((tag & -8) | 4);
                return true;
            case 4:  // 处理组的结束标记，表示跳过结束
                // false tells the enclosing group loop that its end tag was reached; readTag has
                // already stored that tag in lastTag.
                return false;
            case 5:  // 跳过 32 位固定长度字段
                this.skipRawBytes(4);
                return true;
        }
    }

    public final void skipRawBytes(int length) throws IOException {
        // pos moves only when the whole skip fits before bufferEnd, so a failed skip leaves the
        // cursor unchanged.
        if (length >= 0 && length <= this.bufferEnd - this.pos) {
            this.pos += length;
            return;
        }
        if (length < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        // 其余的是 slowpath
        throw InvalidProtocolException.truncatedMessage();
    }

    @Override
    public final String readString() throws IOException {
        int len = readRawVarint32(); // 读取字符串长度
        String result;
        // pos advances only after decodeUtf8 returns, so if decoding throws, pos stays just after
        // the length.
        if (len > 0 && len <= this.bufferEnd - this.pos) {
            result = Utf8Encoding.CODER.decodeUtf8(this.pos, len, this.buffer);
            this.pos += len;
        } else if (len == 0) {
            return ""; // 如果长度为 0，返回空字符串
        } else if (len <= 0) {
            throw InvalidProtocolException.negativeSize();
        } else {
            throw InvalidProtocolException.truncatedMessage();
        }
        return result;
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        int length = readRawVarint32();
        if(0 < length && length <= bufferEnd - pos) {
            String str = new String(buffer, pos, length, HashUtil.UTF_8);
            pos += length;
            return str;
        }
        if(length == 0) {
            return "";
        }
        if(length < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        throw InvalidProtocolException.truncatedMessage();
    }
}
