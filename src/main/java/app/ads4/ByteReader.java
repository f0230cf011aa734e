package app.ads4;

import app.logging.LogHelper;

/**
 * A utility class to parse a byte buffer.
 */
public final class ByteReader {
  public int position;
  public byte[] data;
  public int limit;

  public ByteReader() {
  }

  public ByteReader(int i) {
    this.data = new byte[i];
    this.limit = i;
  }

  /**
   * The buffer is reused when it is large enough. Its old contents stay; only the limit and
   * position change.
   */
  public final void reset(int i) {
    byte[] bArr = this.data;
    if ((bArr == null ? 0 : bArr.length) < i) {
      this.data = new byte[i];
    }
    this.limit = i;
    this.position = 0;
  }

  /** Reads data from its start up to limit. */
  public final void reset(int limit, byte[] data) {
    this.data = data;
    this.limit = limit;
    this.position = 0;
  }

  public ByteReader(byte[] bArr) {
    this.data = bArr;
    this.limit = bArr.length;
  }

  /** Reads bArr up to limit i. */
  public ByteReader(byte[] bArr, int i) {
    this.data = bArr;
    this.limit = i;
  }

  public final void setPosition(int i) {
    // The position may equal the limit, which means the end, but may not pass it.
    Checks.checkArgument(i >= 0 && i <= this.limit);
    this.position = i;
  }

  public final void skipBytes(int i) {
    setPosition(this.position + i);
  }

  /**
   * Reads big-endian. Bytes 01 02 03 04 give 0x01020304. Reads check only the array bounds, not
   * the limit.
   */
  public final int readInt() {
    byte[] bArr = this.data;
    int i = this.position;
    int i2 = i + 1;
    byte b = bArr[i];
    int i3 = i2 + 1;
    byte b2 = bArr[i2];
    int i4 = i3 + 1;
    byte b3 = bArr[i3];
    this.position = i4 + 1;
    return (bArr[i4] & 255) | ((b & 255) << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8);
  }

  /** Sets the limit; it may not pass the end of the data. */
  public final void setLimit(int i) {
    Checks.checkArgument(i >= 0 && i <= this.data.length);
    this.limit = i;
  }

  /** Reads little-endian. Bytes 01 02 03 04 give 0x04030201. */
  public final int readLittleEndianInt() {
    byte[] bArr = this.data;
    int i = this.position;
    this.position = i + 4;
    return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16)
        | ((bArr[i + 3] & 255) << 24);
  }

  /** Reads three bytes big-endian. */
  public final int readUnsignedInt24() {
    byte[] bArr = this.data;
    int i = this.position;
    this.position = i + 3;
    return ((bArr[i] & 255) << 16) | ((bArr[i + 1] & 255) << 8) | (bArr[i + 2] & 255);
  }

  /** Reads four bytes of which only the low seven bits count (an ID3 synchsafe integer). */
  public final int readSynchSafeInt() {
    int b1 = readUnsignedByte();
    int b2 = readUnsignedByte();
    int b3 = readUnsignedByte();
    int b4 = readUnsignedByte();
    return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
  }

  public final int readUnsignedShort() {
    byte[] bArr = this.data;
    int i = this.position;
    int i2 = i + 1;
    byte b = bArr[i];
    this.position = i2 + 1;
    return (bArr[i2] & 255) | ((b & 255) << 8);
  }

  public final int readUnsignedByte() {
    return this.data[this.position++] & 255;
  }

  public final long readLong() {
    byte[] bArr = this.data;
    int i = this.position;
    int i2 = i + 1;
    byte b = bArr[i];
    int i3 = i2 + 1;
    byte b2 = bArr[i2];
    int i4 = i3 + 1;
    byte b3 = bArr[i3];
    int i5 = i4 + 1;
    byte b4 = bArr[i4];
    int i6 = i5 + 1;
    byte b5 = bArr[i5];
    int i7 = i6 + 1;
    byte b6 = bArr[i6];
    int i8 = i7 + 1;
    byte b7 = bArr[i7];
    this.position = i8 + 1;
    // Eight bytes, big-endian, with the first byte as the most significant.
    return ((b2 & 0xffL) << 48) | ((b & 0xffL) << 56) | ((b3 & 0xffL) << 40) | ((b4 & 0xffL) << 32)
        | ((b5 & 0xffL) << 24) | ((b6 & 0xffL) << 16) | ((b7 & 0xffL) << 8) | (bArr[i8] & 0xffL);
  }

  /**
   * Bytes FF FF FF FF give 4294967295 rather than -1.
   */
  public final long readUnsignedInt() {
    byte[] bArr = this.data;
    int i = this.position;
    int i2 = i + 1;
    byte b = bArr[i];
    int i3 = i2 + 1;
    byte b2 = bArr[i2];
    int i4 = i3 + 1;
    byte b3 = bArr[i3];
    this.position = i4 + 1;
    return ((b2 & 0xffL) << 16) | ((b & 0xffL) << 24) | ((b3 & 0xffL) << 8) | (bArr[i4] & 0xffL);
  }

  /**
   * Fails on values with the top bit set.
   */
  public final long readPositiveLong() {
    long readLong = readLong();
    if (readLong < 0) {
      throw new IllegalStateException(LogHelper.formatLong("Top bit not zero: ", readLong));
    }
    return readLong;
  }

  public final int readPositiveInt() {
    int readInt = readInt();
    if (readInt < 0) {
      throw new IllegalStateException(lorrerel.MediaExtractorFactory.concatNumber("Top bit not zero: ", readInt));
    }
    return readInt;
  }

  /**
   * Length 0 returns an empty string without moving the position. Otherwise the position always
   * advances by the full length, even when a trailing NUL is dropped.
   */
  public final String readString(int i) {
    if (i == 0) {
      return "";
    }
    int i2 = this.position;
    // The NUL check applies only when the last byte lies before the limit.
    int i3 = (i2 + i) - 1;
    // A trailing NUL byte is not part of the string.
    String str = new String(this.data, i2, (i3 >= this.limit || this.data[i3] != 0) ? i : i - 1);
    this.position = i2 + i;
    return str;
  }

  /** The next i bytes decoded with the given charset; the position advances by i. */
  public final String readString(int i, java.nio.charset.Charset charset) {
    String str = new String(this.data, this.position, i, charset);
    this.position += i;
    return str;
  }

  /**
   * Copies length i2 into bArr starting at offset i.
   */
  public final void readBytes(int i, int i2, byte[] bArr) {
    System.arraycopy(this.data, this.position, bArr, i, i2);
    this.position += i2;
  }

  /**
   * The string up to the next NUL byte (or the limit), the position moving past the NUL; null when
   * nothing is left.
   */
  public final String readString() {
    if (this.position >= this.limit) {
      return null;
    }
    int end = this.position;
    while (end < this.limit && this.data[end] != 0) {
      end++;
    }
    String str = new String(this.data, this.position, end - this.position);
    this.position = end < this.limit ? end + 1 : end;
    return str;
  }
}
